package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import java.util.Arrays;
import java.util.Map;

/**
 * Encapsulates functionality and implementation that is common to UPC/EAN barcode readers.
 *
 */
public abstract class OneDReader extends OneDReaderBase {

  public static final float MAX_AVG_VARIANCE = 0.7f;
  public static final float MAX_INDIVIDUAL_VARIANCE = 0.48f;

  /**
   * Start/end guard pattern.
   *
   */
  public static final int[] START_GUARD_PATTERN = {1, 1, 1};

  /**
   * Pattern marking the middle of a UPC/EAN pattern, separating the two halves.
   *
   */
  public static final int[] MIDDLE_GUARD_PATTERN = {1, 1, 1, 1, 1};

  public static final int[] END_PATTERN = {1, 1, 1, 1, 1, 1};

  /**
   * "Odd", or "L" patterns used to encode UPC/EAN digits.
   *
   */
  public static final int[][] L_PATTERNS = {
      {3, 2, 1, 1}, // 0
      {2, 2, 2, 1}, // 1
      {2, 1, 2, 2}, // 2
      {1, 4, 1, 1}, // 3
      {1, 1, 3, 2}, // 4
      {1, 2, 3, 1}, // 5
      {1, 1, 1, 4}, // 6
      {1, 3, 1, 2}, // 7
      {1, 2, 1, 3}, // 8
      {3, 1, 1, 2}  // 9
  };

  /**
   * See {@link #L_PATTERNS}; these are the "even", or "G" patterns used to encode UPC/EAN digits.
   */
  public static final int[][] L_AND_G_PATTERNS;
  static {
    L_AND_G_PATTERNS = new int[20][];
    System.arraycopy(L_PATTERNS, 0, L_AND_G_PATTERNS, 0, 10);
    for (int i = 10; i < 20; i++) {
      int[] widths = L_PATTERNS[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      L_AND_G_PATTERNS[i] = reversedWidths;
    }
  }

  public final StringBuilder decodeRowStringBuffer;
  public final TwoStepKeysetReader extensionReader;
  public final CountryCodeLookup countryIdentifier;

  protected OneDReader() {
    decodeRowStringBuffer = new StringBuilder(20);
    extensionReader = new TwoStepKeysetReader();
    countryIdentifier = new CountryCodeLookup();
  }

  public static int[] findStartGuard(BitArray row) throws NotFoundException {
    boolean more = true;
    int[] counters = new int[START_GUARD_PATTERN.length];
    int[] fallback = null;
    int nextStart = 0;
    while (more) {
      int[] guardPattern = START_GUARD_PATTERN;
      Arrays.fill(counters, 0, guardPattern.length, 0);
      int[] matchPattern = findPatternWithCounters(row, nextStart, false, guardPattern, counters);
      int start = matchPattern[0];
      nextStart = matchPattern[1];
      int quietStart = start - (nextStart - start);
      if (quietStart >= 0) {
        more = !row.isRange(quietStart, start, false);
      }
      fallback = matchPattern;
    }
    return fallback;
  }

  @Override
  public RequestInfo decodeRow(int rowNumber, BitArray row, Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    return decodeEan(rowNumber, row, findStartGuard(row), hints);
  }

  /**
   * @param rowNumber row index into the image
   * @param row encoding of the row of the barcode image
   * @param startGuardRange start/end column where the opening start pattern was found
   * @return {@link RequestInfo} encapsulating the result of decoding a barcode in the row
   * @throws NotFoundException if no potential barcode is found
   * @throws ChecksumException if a potential barcode is found but does not pass its checksum
   * @throws ChecksumException2 if a potential barcode is found but format is invalid
   */
  public RequestInfo decodeEan(int rowNumber,
                                        BitArray row,
                                        int[] startGuardRange,
                                        Map<DecodeHintType,?> hints)
      throws NotFoundException, ChecksumException, FormatException {

    ChangeListener resultPointCallback =
        hints == null ? null : (ChangeListener) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);

    if (resultPointCallback != null) {
      float cx = (startGuardRange[0] + startGuardRange[1]) / 2.0f;
      resultPointCallback.foundPoint(new FloatPoint(cx, rowNumber));
    }

    StringBuilder result = decodeRowStringBuffer;
    result.setLength(0);
    int endStart = decodeMiddle(row, startGuardRange, result);

    if (resultPointCallback != null) {
      resultPointCallback.foundPoint(new FloatPoint(endStart, rowNumber));
    }

    int[] endRange = findEndPattern(row, endStart);

    if (resultPointCallback != null) {
      float cx = (endRange[0] + endRange[1]) / 2.0f;
      resultPointCallback.foundPoint(new FloatPoint(cx, rowNumber));
    }

    // Make sure there is a quiet zone at least as big as the end pattern after the barcode. The
    // spec might want more whitespace, but in practice this is the maximum we can count on.
    int end = endRange[1];
    int quietEnd = end + (end - endRange[0]);
    if (quietEnd >= row.getSize() || !row.isRange(end, quietEnd, false)) {
      throw NotFoundException.getNotFoundInstance();
    }

    String resultString = result.toString();
    // UPC/EAN should never be less than 8 chars anyway
    if (resultString.length() < 8) {
      throw FormatException.getFormatInstance();
    }
    if (!isValidChecksum(resultString)) {
      throw ChecksumException.getChecksumInstance();
    }

    float left = (startGuardRange[1] + startGuardRange[0]) / 2.0f;
    float right = (endRange[1] + endRange[0]) / 2.0f;
    BarcodeFormat format = getBarcodeFormat();
    RequestInfo decodeResult =
        new RequestInfo(resultString,
                             null, // no natural byte representation for these barcodes
                             new FloatPoint[] {
                                 new FloatPoint(left, (float) rowNumber),
                                 new FloatPoint(right, (float) rowNumber)},
                             format);

    int extensionLength = 0;

    try {
      RequestInfo extensionResult =
          extensionReader.readKeyset(rowNumber, row, endRange[1]);
      decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
      decodeResult.putAllMetadata(extensionResult.getMetadata());
      decodeResult.addResultPoints(extensionResult.getResultPoints());
      extensionLength = extensionResult.getText().length();
    } catch (ReaderException re) {
      // continue
    }

    int[] allowedExtensions =
        hints == null ? null : (int[]) hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
    if (allowedExtensions != null) {
      boolean valid = false;
      for (int length : allowedExtensions) {
        if (extensionLength == length) {
          valid = true;
          break;
        }
      }
      if (!valid) {
        throw NotFoundException.getNotFoundInstance();
      }
    }

    if (format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
      String countryID = countryIdentifier.lookup(resultString);
      if (countryID != null) {
        decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryID);
      }
    }

    int symbologyModifier = format == BarcodeFormat.EAN_8 ? 4 : 0;
    short key = (short) (KeyProviderD2.value() ^ 0x7b7d);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int c = cursor.nextChar();
      CodePointMapper mapper = CodePointMapper.of(c);
      int value = mapper.toValue(c);
      short[] table = StringDecoder.table;
      codes[index] = mapper.fromValue(value - (table[index % table.length] ^ key + index));
      index++;
    }
    decodeResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, new String(codes, 0, index) + symbologyModifier);
    return decodeResult;
  }

  public boolean isValidChecksum(String result) throws FormatException {
    return checkStandardChecksum(result);
  }

  public static boolean checkStandardChecksum(CharSequence s) throws FormatException {
    int length = s.length();
    if (length == 0) {
      return false;
    }
    int check = Character.digit(s.charAt(length - 1), 10);
    return computeChecksum(s.subSequence(0, length - 1)) == check;
  }

  public static int computeChecksum(CharSequence s) throws FormatException {
    int sum = 0;
    for (int i = s.length() - 1; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = s.length() - 2; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    return (1000 - sum) % 10;
  }

  public int[] findEndPattern(BitArray row, int rowOffset) throws NotFoundException {
    return findGuardPattern(row, rowOffset, false, START_GUARD_PATTERN);
  }

  /**
   * @param row row of black/white values to search
   * @param rowOffset position to start search
   * @param whiteFirst if true, indicates that the pattern specifies white/black/white/...
   *  pixel counts, otherwise, it is interpreted as black/white/black/...
   * @param pattern pattern of counts of number of black and white pixels that are being
   *  searched for as a pattern
   * @return start/end horizontal offset of guard pattern, as an array of two ints
   * @throws NotFoundException if pattern is not found
   */
  public static int[] findGuardPattern(BitArray row,
                                        int rowOffset,
                                        boolean whiteFirst,
                                        int[] pattern)
      throws NotFoundException {
    return findPatternWithCounters(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
  }

  /**
   * @param row row of black/white values to search
   * @param rowOffset position to start search
   * @param whiteFirst if true, indicates that the pattern specifies white/black/white/...
   *  pixel counts, otherwise, it is interpreted as black/white/black/...
   * @param pattern pattern of counts of number of black and white pixels that are being
   *  searched for as a pattern
   * @param counters array of counters, as long as pattern, to re-use
   * @return start/end horizontal offset of guard pattern, as an array of two ints
   * @throws NotFoundException if pattern is not found
   */
  public static int[] findPatternWithCounters(BitArray row,
                                               int rowOffset,
                                               boolean whiteFirst,
                                               int[] pattern,
                                               int[] counters)
      throws NotFoundException {
    int width = row.getSize();
    int rowOffset1 = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);

    int counterPosition = 0;
    int patternStart = rowOffset1;
    int patternLength = pattern.length;
    boolean isWhite = whiteFirst;
    for (int x = rowOffset1; x < width; x++) {
      if (row.get(x) != isWhite) {
        counters[counterPosition]++;
      } else {
        if (counterPosition == patternLength - 1) {
          if (patternMatchVariance(counters, pattern, MAX_AVG_VARIANCE) < MAX_INDIVIDUAL_VARIANCE) {
            return new int[]{patternStart, x};
          }
          patternStart += counters[0] + counters[1];
          int trimmedSize = counterPosition - 1;
          System.arraycopy(counters, 2, counters, 0, trimmedSize);
          counters[trimmedSize] = 0;
          counters[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns)
      throws NotFoundException {
    recordPattern(row, rowOffset, counters);
    float bestVariance = MAX_INDIVIDUAL_VARIANCE;
    int bestMatch = -1;
    int max = patterns.length;
    for (int i = 0; i < max; i++) {
      int[] pattern = patterns[i];
      float variance = patternMatchVariance(counters, pattern, MAX_AVG_VARIANCE);
      if (variance < bestVariance) {
        bestVariance = variance;
        bestMatch = i;
      }
    }
    if (bestMatch >= 0) {
      return bestMatch;
    } else {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  public abstract BarcodeFormat getBarcodeFormat();

  /**
   * Subclasses override this to decode the portion of a barcode between the start
   * and end guard patterns.
   *
   * @param row row of black/white values to search
   * @param startRange start/end offset of start guard pattern
   * @param resultString {@link StringBuilder} to append decoded chars to
   * @return horizontal offset of first pixel after the "middle" that was decoded
   * @throws NotFoundException if decoding could not complete successfully
   */
  public abstract int decodeMiddle(BitArray row,
                                      int[] startRange,
                                      StringBuilder resultString) throws NotFoundException;
}
