/*
 * Turns a 7- or 8-digit UPC-E string into a 51-module bar pattern. A 7-digit input gets its check
 * digit computed from the UPC-A expansion, an 8-digit input has its check digit verified, and any
 * other length is rejected. The first digit must be 0 or 1; it and the check digit select a parity
 * pattern that decides, for each of the six middle digits, whether the L or G form is drawn
 * between the start and end guards.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import java.util.Collection;
import java.util.Collections;

/**
 * <p>Encodes a single UPC-E barcode.</p>
 */
public final class UpcEReader extends VersionedType {

  /**
   * Per the UPC-E layout: 3 start-guard modules + 6 digits × 7 modules + 6 end-guard modules = 51.
   */
  public static final int PATTERN_LENGTH = 51;

  @Override
  public Collection<BarcodeFormat> getSupportedFormats() {
    return Collections.singleton(BarcodeFormat.UPC_E);
  }

  @Override
  public boolean[] encodeContents(String contents) {
    int length = contents.length();
    switch (length) {
      case 7:
        // No check digit present, calculate it and add it
        try {
          // The computed check digit is appended, so the rest of the method always sees 8
          // characters.
          contents += OneDReader.computeChecksum(UpcEDecoder.convertToUpcA(contents));
        } catch (FormatException nfe) {
          throw new IllegalArgumentException(nfe);
        }
        break;
      case 8:
        try {
          // A FormatException from the UPC-A conversion is also rethrown as
          // IllegalArgumentException.
          if (!OneDReader.checkStandardChecksum(UpcEDecoder.convertToUpcA(contents))) {
            throw new IllegalArgumentException(StringDecoder.decodeTriple("", (short) (KeyProviderE.getKey() ^ 0xffffd3dc)));
          }
        } catch (FormatException ioe) {
          short messageKey = (short) (KeyProviderH.getKey() ^ 0x3242);
          int[] messageChars = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int messageLength = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            messageChars[messageLength] = codec.fromValue(codec.toValue(c) - (messageKey + messageKey + messageLength));
            messageLength++;
          }
          throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
        }
        break;
      default:
        // The rejected length is appended to the message.
        throw new IllegalArgumentException(Mathx.decodeShiftedString("", (short) (KeyProviderF.getKey() ^ 0x44e8), (short) (KeyProviderF.getKey() ^ 0x7cb)) + length);
    }

    AbstractBarcodeWriter.validateContents(contents);

    int firstDigit = Character.digit(contents.charAt(0), 10);
    if (firstDigit != 0 && firstDigit != 1) {
      throw new IllegalArgumentException(StringDecoderC.decodeMessage("", (short) (MessageKeyProvider.getKey() ^ 0xcb5)));
    }
    // Indexed by the first digit and the check digit at position 7, e.g. input "01234565" reads
    // row 0, column 5.
    int parities = UpcEDecoder.PARITY_PATTERNS[firstDigit][Character.digit(contents.charAt(7), 10)];

    boolean[] result = new boolean[PATTERN_LENGTH];
    int pos = 0;

    pos += AbstractBarcodeWriter.fillPattern(result, pos, OneDReader.START_GUARD_PATTERN, true);

    for (int i = 1; i <= 6; i++) {
      int digit = Character.digit(contents.charAt(i), 10);
      // Digit i reads bit (6 - i) of parities, so i=1 uses bit 5 and i=6 uses bit 0; a set bit
      // adds 10 to pick the G variant in L_AND_G_PATTERNS.
      if ((parities >> (6 - i) & 1) == 1) {
        digit += 10;
      }
      pos += AbstractBarcodeWriter.fillPattern(result, pos, OneDReader.L_AND_G_PATTERNS[digit], false);
    }

    // Per the UPC-E layout, the end guard follows the sixth digit directly, with no middle guard.
    pos += AbstractBarcodeWriter.fillPattern(result, pos, OneDReader.END_PATTERN, false);

    return result;
  }

}
