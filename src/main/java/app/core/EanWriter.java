/*
 * Builds a digit string from a bit row by reading ten-bit groups, writing each as three decimal
 * digits, and finishing with a mod-10 check digit. appendStartGuard writes a decoded prefix and a
 * '9', then passes the position of that '9' as the start of the check window. The window is that
 * digit plus the twelve group digits, which makes the thirteen digits the check reads.
 */
package app.core;

import com.google.zxing.common.BitArray;
public abstract class EanWriter extends SegmentParser {

  public static final int QUIET_ZONE = 40;

  public EanWriter(BitArray row) {
    super(row);
  }

  public final void appendStartGuard(StringBuilder result, int nextStart) {
    result.append(Mathx.decrypt("enle", (short) (EanKeySource.key() ^ 0xffffac35)));
    int middleStart = result.length();
    result.append('9');
    appendEncodedHalf(result, nextStart, middleStart);
  }

  public final void appendEncodedHalf(StringBuilder result, int rowOffset, int checkOffset) {
    for (int counter = 0; counter < 4; counter++) {
      // Ten bits give 0 to 1023. The padding turns 7 into 007 and 42 into 042, so a group is three
      // digits only while the value is below 1000.
      int i = getBitReader().readBits(10 * counter + rowOffset, 10);
      if (i / 100 == 0) {
        result.append('0');
      }
      if (i / 10 == 0) {
        result.append('0');
      }
      result.append(i);
    }
    appendCheckDigit(result, checkOffset);
  }

  // Mod-10 check digit over the 13 digits starting at start, even positions weighted by 3
  public static void appendCheckDigit(StringBuilder result, int start) {
    int sum = 0;
    for (int i = 0; i < 13; i++) {
      // Every character in the window must be a digit, and at least 13 characters must follow
      // start, or charAt throws.
      int digit = result.charAt(i + start) - '0';
      sum += (i & 0x01) == 0x00 ? 0x03 * digit : digit;
    }
    
    // A sum of 87 gives 10 - 7 = 3. A sum of 90 gives 10, which is folded to 0.
    int finalDigit = 10 - sum % 10;
    if (finalDigit == 10) {
      finalDigit = 0;
    }
    result.append(finalDigit);
  }

}
