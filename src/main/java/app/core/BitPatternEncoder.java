package app.core;

import com.google.zxing.common.BitArray;
import java.util.List;

/**
 * Builds a bit array from a list of character pairs, writing the 12-bit value of each character
 * most significant bit first.
 */
public final class BitPatternEncoder {

    /**
     * Encodes the given pairs.
     *
     * @param pairs
     *            a {@code List} of pairs; only the right character of the first pair is written
     * @return the bits, one 12-bit block per written character
     */
    public static BitArray encode(List<CharPair> pairs) {
        // One block for the first pair, two for every later pair,
        // less one when the last pair has no right character
        int steps = 2 * pairs.size() - 1;
        if (pairs.get(pairs.size() - 1).getRightChar() == null) {
          steps--;
        }

        // 12 bits per character
        BitArray encoding = new BitArray(steps * 12);
        int encodeOffset = 0;

        int value = pairs.get(0).getRightChar().getValue();
        for (int mask = 1 << 11; mask > 0; mask >>= 1) {
          if ((mask & value) != 0) {
            encoding.set(encodeOffset);
          }
          encodeOffset++;
        }

        for (int i = 1; i < pairs.size(); i++) {
          CharPair pair = pairs.get(i);
          value = pair.getLeftChar().getValue();
          for (int mask = 1 << 11; mask > 0; mask >>= 1) {
            if ((mask & value) != 0) {
              encoding.set(encodeOffset);
            }
            encodeOffset++;
          }

          if (pair.getRightChar() == null) {
            continue;
          }

          value = pair.getRightChar().getValue();
          for (int mask = 1 << 11; mask > 0; mask >>= 1) {
            if ((mask & value) != 0) {
              encoding.set(encodeOffset);
            }
            encodeOffset++;
          }
        }
        return encoding;
    }

}
