/*
 * Wraps a string as ByteArrayContent. The bytes are the text encoded in a charset whose name is
 * decoded at run time, and they are handed to the base class with a label decoded the same way.
 * Each decode walks a CharCursor over a literal and maps every code point through CharDecoder,
 * using a key from a seed provider combined with the character index. toString rebuilds the text
 * from the stored bytes and frames it with a decoded prefix and suffix.
 */
package app.core;

import java.io.UnsupportedEncodingException;

public class EncodedText extends ByteArrayContent {
   // Decodes the label that is handed to the base class together with the encoded bytes.
   private static String decodeLabel() {
      // The key is a seed XORed with a constant. Three copies of it plus the index are added to
      // each encoded value.
      short key = (short)(KeySeedProvider.seed() ^ 0xffffd2d2);
      // The array is sized to the literal's length, which caps how many code points the cursor can
      // produce.
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int encoded = cursor.nextChar();
         CharDecoder decoder = CharDecoder.forCodePoint(encoded);
         codePoints[index] = decoder.decodeChar(key + key + key + index + decoder.encodedValue(encoded));
         ++index;
      }

      return new String(codePoints, 0, index);
   }

   public EncodedText(String text) {
      // Both helpers are static because they must run before the super constructor call.
      super(decodeLabel(), toCharsetBytes(text));
   }

   public static byte[] toCharsetBytes(String text) {
      short key = (short)(KeyProviderB.seed() ^ -1877);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while (cursor.hasNext()) {
         int encoded = cursor.nextChar();
         CharDecoder decoder = CharDecoder.forCodePoint(encoded);
         codePoints[index] = decoder.decodeChar(key + key + index + decoder.encodedValue(encoded));
         ++index;
      }

      String charsetName = new String(codePoints, 0, index);

      // An unknown charset name is rethrown unchecked, so the constructor declares no checked
      // exception.
      try {
         // A null text throws NullPointerException here.
         return text.getBytes(charsetName);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public String toString() {
      try {
         StringBuilder builder = new StringBuilder();
         short prefixKey = (short)(KeyShiftProvider.seed() ^ 0x1f18);
         short prefixOffset = (short)(KeyShiftProvider.seed() ^ 0x160b);
         int[] prefixCodePoints = new int["".length()];
         CharCursor prefixCursor = new CharCursor("");
         int prefixIndex = 0;

         while (prefixCursor.hasNext()) {
            int encoded = prefixCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(encoded);
            // Each prefix code point is the encoded value minus the key plus index, then minus the
            // offset.
            prefixCodePoints[prefixIndex] = decoder.decodeChar(decoder.encodedValue(encoded) - (prefixKey + prefixIndex) - prefixOffset);
            ++prefixIndex;
         }

         String prefix = new String(prefixCodePoints, 0, prefixIndex);
         builder.append(prefix);
         byte[] bytes = this.getBytes();
         // This charset name comes from Mathx.decodeXorString, not from the loop in
         // toCharsetBytes. The stored text reads back correctly only if both produce the same
         // name.
         String charsetName = Mathx.decodeXorString("", (short)(KeyProviderE.seed() ^ 0xffffebdb));
         builder.append(new String(bytes, charsetName));

         short suffixKey = (short)(KeyProviderH.seed() ^ 0x22ea);
         short suffixStep = (short)(KeyProviderH.seed() ^ 0x920);
         int[] suffixCodePoints = new int["".length()];
         CharCursor suffixCursor = new CharCursor("");
         int suffixIndex = 0;

         while (suffixCursor.hasNext()) {
            int encoded = suffixCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(encoded);
            // The suffix key changes per character: the index times the step, XORed with the key,
            // is added to the encoded value.
            suffixCodePoints[suffixIndex] = decoder.decodeChar((suffixIndex * suffixStep ^ suffixKey) + decoder.encodedValue(encoded));
            ++suffixIndex;
         }

         String suffix = new String(suffixCodePoints, 0, suffixIndex);
         return builder.append(suffix).toString();
      } catch (UnsupportedEncodingException e) {
         String message = StringDecoderD.decodeWithKey("", (short)(KeyProviderH.seed() ^ 0x7b65));
         throw new AssertionError(message);
      }
   }

   // String helpers, as in StringHelperBase.
   public static String decode(String text, short key, short step) { return StringHelperBase.decode(text, key, step); }
}
