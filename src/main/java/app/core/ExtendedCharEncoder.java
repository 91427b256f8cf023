/*
 * Encodes one step of a message into codewords for encoding mode 0. Two or more leading digits
 * pack into one codeword, and a look-ahead can latch to another mode. Otherwise one character
 * becomes one codeword, with a shift codeword first for extended characters.
 */
package app.core;

public final class ExtendedCharEncoder implements SymbolEncoder {
  @Override
  public void encode(SymbolContext context) {
    // Only two digits are consumed per call; a longer digit run is handled by later calls.
    if (EncodingLookup.countConsecutiveDigits(context.getMessage(), context.pos) >= 2) {
      context.writeCodeword(encodePair(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
      context.pos += 2;
    } else {
      char c = context.currentChar();
      int newMode = EncodingLookup.lookAhead(context.getMessage(), context.pos, getEncodingMode());
      // A latch writes its codeword and switches encoder without advancing pos, so the new mode
      // encodes the current character.
      if (newMode != getEncodingMode()) {
        // Latch to the mode chosen by the look-ahead.
        switch (newMode) {
          case 1:
            context.writeCodeword('\u00e6');
            context.signalEncoderChange(1);
            return;
          case 2:
            context.writeCodeword('\u00ef');
            context.signalEncoderChange(2);
            return;
          case 3:
            context.writeCodeword('\u00ee');
            context.signalEncoderChange(3);
            return;
          case 4:
            context.writeCodeword('\u00f0');
            context.signalEncoderChange(4);
            return;
          case 5:
            context.writeCodeword('\u00e7');
            context.signalEncoderChange(5);
            return;
          default:
            // Any mode number outside 1–5 is rejected here.
            throw new IllegalStateException(TextCodec.decodePair("", (short) (KeyTweak.get() ^ 0x2b45), (short) (KeyTweak.get() ^ 0x5ec)) + newMode);
        }
      } else if (EncodingLookup.isExtendedAscii(c)) {
        context.writeCodeword('\u00eb');
        // An extended character is written as the shift codeword followed by c - 127; for example,
        // 200 becomes 73.
        context.writeCodeword((char) (c - 128 + 1));
        context.pos++;
      } else {
        // A plain character is stored one higher; for example, 'A' (65) becomes 66.
        context.writeCodeword((char) (c + 1));
        context.pos++;
      }
    }
  }

  // Packs two decimal digits into a single codeword.
  public static char encodePair(char c1, char c2) {
    if (!EncodingLookup.isDigit(c1) || !EncodingLookup.isDigit(c2)) {
      throw new IllegalArgumentException(TextCodec.decode("", (short) (KeyBias.get() ^ 0x5a0c)) + c1 + c2);
    }
    // Example: '4','2' gives 4*10+2+130 = 172; all pairs map into 130–229.
    return (char) ((c1 - 48) * 10 + (c2 - 48) + 130);
  }

  @Override
  public int getEncodingMode() {
    return 0;
  }

}
