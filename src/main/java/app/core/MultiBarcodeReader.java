/*
 * Collects each distinct barcode the delegate CodeReader can find. It decodes the whole image
 * once, then recurses into the strips beside the found code's bounding box. All levels add to one
 * shared list, skip repeats by text, and shift points back into full-image coordinates using the
 * running offsets. A branch stops past the depth limit, when the delegate fails, or when a strip
 * would be 100 pixels or narrower.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Detects and decodes multiple barcodes in an image. After a barcode is found, the areas
 * left of, above, right of and below it are searched again, recursively.
 */
public final class MultiBarcodeReader implements Decoder {

  /**
   * A strip must be wider or taller than this to be searched. MAX_DEPTH allows depths 0 through 4,
   * which is five levels.
   */
  public static final int MIN_DIMENSION_TO_RECUR = 100;
  public static final int MAX_DEPTH = 4;

  /**
   * Zero-length array handed to toArray so that the result is typed RequestInfo[].
   */
  public static final RequestInfo[] EMPTY_RESULTS = new RequestInfo[0];

  public final CodeReader delegate;

  public MultiBarcodeReader(CodeReader delegate) {
    this.delegate = delegate;
  }

  @Override
  public RequestInfo[] decode(BinaryBitmap image) throws NotFoundException {
    return decodeWithHints(image, null);
  }

  @Override
  public RequestInfo[] decodeWithHints(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException {
    List<RequestInfo> results = new ArrayList<>();
    doDecodeMultiple(image, hints, results, 0, 0, 0);
    // An empty list after the full search becomes NotFoundException, so callers never receive an
    // empty array.
    if (results.isEmpty()) {
      throw NotFoundException.getNotFoundInstance();
    }
    return results.toArray(EMPTY_RESULTS);
  }

  private void doDecodeMultiple(BinaryBitmap image,
                                Map<DecodeHintType,?> hints,
                                List<RequestInfo> results,
                                int xOffset,
                                int yOffset,
                                int currentDepth) {
    if (currentDepth > MAX_DEPTH) {
      return;
    }
    RequestInfo result;
    try {
      result = delegate.decode(image, hints);
    } catch (ReaderException ignored) {
      return;
    }
    // Repeats are detected by text alone. Recursion continues around a repeat, so a code seen
    // again in an overlapping strip still drives further searches.
    boolean alreadyFound = false;
    for (RequestInfo existingResult : results) {
      if (existingResult.getText().equals(result.getText())) {
        alreadyFound = true;
        break;
      }
    }
    if (!alreadyFound) {
      results.add(translateResult(result, xOffset, yOffset));
    }
    // These are the untranslated points, which match the crops below because crops use this
    // sub-image's coordinates.
    FloatPoint[] resultPoints = result.getResultPoints();
    if (resultPoints == null || resultPoints.length == 0) {
      return;
    }
    int width = image.getWidth();
    int height = image.getHeight();
    // The box starts inverted, with min at the far edge and max at 0, so the first non-null point
    // sets it. If every point is null, minX stays at width and maxX at 0.
    float minX = width;
    float minY = height;
    float maxX = 0.0f;
    float maxY = 0.0f;
    for (FloatPoint point : resultPoints) {
      if (point == null) {
        continue;
      }
      float x = point.getX();
      float y = point.getY();
      if (x < minX) {
        minX = x;
      }
      if (y < minY) {
        minY = y;
      }
      if (x > maxX) {
        maxX = x;
      }
      if (y > maxY) {
        maxY = y;
      }
    }

    // Decode left of the box
    if (minX > MIN_DIMENSION_TO_RECUR) {
      // The left strip starts at x 0, so the offsets pass through unchanged.
      doDecodeMultiple(image.crop(0, 0, (int) minX, height),
          hints,
          results,
          xOffset,
          yOffset,
          currentDepth + 1);
    }
    // Decode above the box
    if (minY > MIN_DIMENSION_TO_RECUR) {
      doDecodeMultiple(image.crop(0, 0, width, (int) minY),
          hints,
          results,
          xOffset,
          yOffset,
          currentDepth + 1);
    }
    // Decode right of the box
    if (maxX < width - MIN_DIMENSION_TO_RECUR) {
      // Example: width 640 and a box spanning x 200 to 300. The left strip is 200 wide, which is
      // more than 100, so it is searched. The right strip starts at x 300 and is 340 wide, and its
      // results are shifted by xOffset + 300.
      doDecodeMultiple(image.crop((int) maxX, 0, width - (int) maxX, height),
          hints,
          results,
          xOffset + (int) maxX,
          yOffset,
          currentDepth + 1);
    }
    // Decode below the box
    if (maxY < height - MIN_DIMENSION_TO_RECUR) {
      // The lower strip starts at maxY, so yOffset grows by maxY to map its points back.
      doDecodeMultiple(image.crop(0, (int) maxY, width, height - (int) maxY),
          hints,
          results,
          xOffset,
          yOffset + (int) maxY,
          currentDepth + 1);
    }
  }

  /**
   * Returns the same object when it has no points. Otherwise it builds a copy with each non-null
   * point moved by the offsets, keeps null entries null, and copies the metadata.
   */
  public static RequestInfo translateResult(RequestInfo result, int xOffset, int yOffset) {
    FloatPoint[] oldResultPoints = result.getResultPoints();
    if (oldResultPoints == null) {
      return result;
    }
    FloatPoint[] newResultPoints = new FloatPoint[oldResultPoints.length];
    for (int i = 0; i < oldResultPoints.length; i++) {
      FloatPoint oldPoint = oldResultPoints[i];
      if (oldPoint != null) {
        newResultPoints[i] = new FloatPoint(oldPoint.getX() + xOffset, oldPoint.getY() + yOffset);
      }
    }
    RequestInfo newResult = new RequestInfo(result.getText(),
        result.getRawBytes(),
        result.getNumBits(),
        newResultPoints,
        result.getBarcodeFormat(),
        result.getTimestamp());
    newResult.putAllMetadata(result.getResultMetadata());
    return newResult;
  }
}
