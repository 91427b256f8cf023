/*
 * Describes one run of a QR code's input text: a mode, a start offset and length into the text
 * held in the builder's options, and a charset index. computeBits predicts the segment's encoded
 * size for a version, write appends the mode indicator, count and data to a BitArray, and toString
 * prints it. The static helpers only forward to these instance methods.
 */
package app.core;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.common.BitArray;
public final class QrSegment2 {
   public final QrSymbolBuilder data;
   public final Mode mode;
   public final int start;
   public final int charset;
   public final int length;

   public static Mode getMode(QrSegment2 segment) {
      return segment.mode;
   }

   public static int bitLength(QrSegment2 segment, Version version) {
      return segment.computeBits(version);
   }

   public static void writeTo(QrSegment2 segment, BitArray buffer) throws CipherException {
      segment.write(buffer);
   }

   public QrSegment2(QrSymbolBuilder data, Mode mode, int start, int charset, int length) {
      this.data = data;
      this.mode = mode;
      this.start = start;
      this.charset = charset;
      this.length = length;
   }

   private final int computeBits(Version version) {
      // Every segment pays a 4-bit mode indicator plus a character-count field whose width depends
      // on the version.
      int bits = this.mode.getCharacterCountBits(version) + 4;
      switch (this.mode) {
         case NUMERIC:
            // Numeric mode packs 3 digits into 10 bits, with 4 bits for one leftover digit and 7
            // for two; length 8 gives 2 * 10 + 7 = 27 data bits.
            bits += this.length / 3 * 10;
            int remainder = this.length % 3;
            int extra;
            if (remainder == 1) {
               extra = 4;
            } else {
               extra = 0;
               if (remainder == 2) {
                  extra = 7;
               }
            }

            bits += extra;
            break;
         case ALPHANUMERIC:
            // Alphanumeric mode packs pairs into 11 bits and a lone character into 6; length 5
            // gives 2 * 11 + 6 = 28.
            bits += this.length / 2 * 11 + (this.length % 2 == 1 ? 6 : 0);
            break;
         case BYTE:
            // Byte mode counts encoded bytes, not characters, since a charset may use several
            // bytes per character.
            bits += this.byteLength() * 8;
            break;
         case KANJI:
            bits += 13 * this.length;
            break;
         case ECI:
            // For ECI the 8 bits match the single byte that write appends for the ECI value.
            bits += 8;
      }

      return bits;
   }

   private final int byteLength() {
      int result;
      if (this.mode == Mode.BYTE) {
         EncoderSet encoders = QrEncoding.encoderSet(this.data.options);
         String text = QrEncoding.getText(this.data.options);
         int begin = this.start;
         // Encodes the substring [start, start + length) with the chosen charset, so the count
         // reflects the real byte output.
         result = encoders.encodeString(text.substring(begin, this.length + begin), this.charset).length;
      } else {
         result = this.length;
      }

      return result;
   }

   private final void write(BitArray buffer) throws CipherException {
      buffer.appendBits(this.mode.getBits(), 4);
      // The count field is written only for a positive length; outside byte mode, byteLength is
      // simply length.
      if (this.length > 0) {
         buffer.appendBits(this.byteLength(), this.mode.getCharacterCountBits(QrSymbolBuilder.versionOf(this.data)));
      }

      if (this.mode == Mode.ECI) {
         // An ECI segment carries the charset's 8-bit ECI value instead of text.
         buffer.appendBits(QrEncoding.encoderSet(this.data.options).getEciValue(this.charset), 8);
      } else if (this.length > 0) {
         String text = QrEncoding.getText(this.data.options);
         int begin = this.start;
         SegmentEncoder.writeSegment(text.substring(begin, this.length + begin), this.mode, buffer, QrEncoding.encoderSet(this.data.options).getCharset(this.charset));
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.mode).append('(');
      if (this.mode == Mode.ECI) {
         builder.append(QrEncoding.encoderSet(this.data.options).getCharset(this.charset).displayName());
      } else {
         String text = QrEncoding.getText(this.data.options);
         int begin = this.start;
         builder.append(this.printable(text.substring(begin, this.length + begin)));
      }

      return builder.append(')').toString();
   }

   // Replaces every character outside printable ASCII with '.'
   private final String printable(String text) {
      StringBuilder builder = new StringBuilder();

      for (int i = 0; i < text.length(); ++i) {
         if (text.charAt(i) >= ' ' && text.charAt(i) <= '~') {
            builder.append(text.charAt(i));
         } else {
            builder.append('.');
         }
      }

      String result = builder.toString();
      return result;
   }
}
