package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import java.util.Map;

/**
 * Decodes an image into a result.
 */
public interface CodeReader {

  /**
   * Decodes the given image.
   *
   * @param image image to decode
   * @return the decoded result
   */
  RequestInfo decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException;

  /**
   * Decodes the given image, using the passed hints.
   *
   * @param image image to decode
   * @param hints hints passed as a {@link java.util.Map} from {@link DecodeHint}
   * to arbitrary data
   * @return the decoded result
   */
  RequestInfo decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException;

  /**
   * Resets any internal state the implementation has, to prepare it
   * for reuse.
   */
  void reset();

}
