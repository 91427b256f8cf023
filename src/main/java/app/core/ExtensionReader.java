/*
 * Reads the two-digit UPC/EAN add-on from one scanned row. decodeRow clears the shared builder and
 * has decodeMiddle read two digits and check their parity pattern. It then wraps the text in a
 * result with two points, the centre of the start range and the end offset, plus an issue-number
 * entry. The counters and builder are reused across calls, so one instance cannot serve two rows
 * at once.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitArray;
import java.util.EnumMap;
import java.util.Map;

public final class ExtensionReader {
  /**
   * Bar widths for the current digit, filled by decodeDigit and summed to advance rowOffset past
   * that digit.
   */
  public final int[] decodeCounters = new int[4];
  public final StringBuilder resultBuilder = new StringBuilder();

  public RequestInfo decodeRow(int rowNumber, BitArray row, int[] extensionStartRange)
      throws NotFoundException {
    StringBuilder result = resultBuilder;
    result.setLength(0);
    int end = decodeMiddle(row, extensionStartRange, result);
    String resultString = result.toString();
    Map<ResultMetadataType,Object> extensionData = buildMetadata(resultString);

    RequestInfo formatResult =
        new RequestInfo(
            resultString,
            null,
            new FloatPoint[] {
              new FloatPoint((extensionStartRange[0] + extensionStartRange[1]) / 2.0f, rowNumber),
              new FloatPoint(end, rowNumber),
            },
            BarcodeFormat.UPC_EAN_EXTENSION);
    if (extensionData != null) {
      formatResult.putAllMetadata(extensionData);
    }
    return formatResult;
  }

  private int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString)
      throws NotFoundException {
    int[] counters = decodeCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;

    int end = row.getSize();
    int rowOffset = startRange[1];

    int checkParity = 0;

    // Reads at most two digits; if the row ends early the loop stops, and the length check below
    // rejects the result.
    for (int x = 0; x < 2 && rowOffset < end; x++) {
      int bestMatch = OneDReader.decodeDigit(row, counters, rowOffset, OneDReader.L_AND_G_PATTERNS);
      resultString.append((char) ('0' + bestMatch % 10));
      for (int counter : counters) {
        rowOffset += counter;
      }
      // Matches of 10 to 19 use the second pattern set; the first digit sets bit 1 and the second
      // sets bit 0.
      if (bestMatch >= 10) {
        checkParity |= 1 << (1 - x);
      }
      if (x != 1) {
        // Between the two digits, skips to the next set bit and then past that bar to the next
        // unset bit.
        rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
      }
    }

    if (resultString.length() != 2) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The two-digit value modulo 4 must equal the parity bits: 13 % 4 = 1, so only the second
    // digit may come from the second pattern set.
    if (Integer.parseInt(resultString.toString()) % 4 != checkParity) {
      throw NotFoundException.getNotFoundInstance();
    }

    return rowOffset;
  }

  /**
   * Returns null for any text that is not two characters long; otherwise stores the number as
   * ISSUE_NUMBER, so "05" becomes 5.
   */
  public static Map<ResultMetadataType,Object> buildMetadata(String extensionText) {
    if (extensionText.length() != 2) {
      return null;
    }
    Map<ResultMetadataType,Object> result = new EnumMap<>(ResultMetadataType.class);
    result.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(extensionText));
    return result;
  }
}
