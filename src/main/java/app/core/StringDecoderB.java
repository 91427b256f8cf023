/*
 * Collects static helpers for big- and little-endian integer reads, string decoders keyed by
 * shorts and by the shared StringDecoder table, writes to static state in Mathx and CounterState,
 * and a reflective integer derivation. Each decoder walks its input by code point with CharCursor
 * and maps each one through the CharDecoder chosen for it. It offsets the value by an amount that
 * depends on the index and rebuilds a String from the results. invokeReflective decodes numbers
 * and names, then calls two resolved static methods in order, folding the first result into the
 * second call's argument.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StringDecoderB {
   /**
    * rounds is (RoundState.base + x) % 8, so setLimit runs once for 1 to 4 and twice for 5 to 7.
    * Zero, or the negative remainder Java's % gives for a negative sum, skips the call entirely.
    */
   public static void runRounds(final int x){
      final int rounds = (RoundState.base + x) % 8;
      for(int i = 0; i < rounds; i += 4){
       Mathx.setLimit(x);
      }
   }
   /**
   * Converts the given section of the given byte array into an integer, by interpreting them
   * as if they are big-endian.
   *
   * @param arr The array to extract the integer from.
   * @param offset The first byte in the array from which to begin the conversion.
   * @param length The number of bytes used to construct the integer (starting from offset).
   *
   * @returns The integer result.
   *
   */
   public static int readBigEndianInt(final byte[] arr, final int offset, final int length){
      // Only the upper end is checked. For example, {0x01, 0x02} at offset 0 with length 2 gives
      // 0x0102, and lengths past 4 shift the earliest bytes out of the int.
      if(offset + length > arr.length) throw new IllegalArgumentException();
      int result = 0;
      for(int i = 0; i < length; i++){
         result = (result << 8) | ((arr[offset + i] & 0xFF));
      }
      return result;
   }
   /**
   * Converts the given section of the given byte array into a long, by interpreting them
   * as if they are big-endian.
   *
   * @param arr The array to extract the long from.
   * @param offset The first byte in the array from which to begin the conversion.
   * @returns The long result.
   *
   */
   public static long readBigEndianLong(final byte[] arr, final int offset){
      long result = 0;
      // The bound evaluates to 8, so eight bytes from offset are read, most significant first,
      // with no length check before indexing.
      for(int i = 0; i < (0x445fc95c ^ 0x445fc954); i++){
         result = (result << 8)| ((arr[offset + i] & 0xFF));
      }
      return result;
   }
   public static void setCounter(final int counter){
      // Writes a static field that every user of CounterState shares.
      CounterState.value = counter;
   }
   // Reads length bytes starting at offset as a little-endian integer.
   public static int readLittleEndianInt(final byte[] arr, final int offset, final int length){
      if(offset + length > arr.length || length > (LengthKey.value() ^ (0x363851e4 ^ 0x91f545f5)))
         throw new IllegalArgumentException();
      int result = 0;
      // Walks from the last byte down, so the byte at offset ends up least significant: {0x34,
      // 0x12} gives 0x1234.
      for(int i = offset + length - 1; i >= offset; i--){
         result = (result << 8) | ((arr[i] & 0xFF));
      }
      return result;
   }
   public static boolean isNullOrEmpty(String s) {
      return s == null || s.isEmpty();
   }
   public static String decodeWithOffset(final String encoded, final short offset, final short shift) {
      // The array is sized by UTF-16 length. index counts code points, which can be fewer, so only
      // the first index entries form the String.
      final int[] decoded = new int[encoded.length()];
      final CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      for (; cursor.hasNext(); index++) {
         final int codePoint = cursor.nextChar();
         final CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
         final int charEncoded = charDecoder.toValue(codePoint);
         decoded[index] = charDecoder.fromValue(
            offset + index + charEncoded - shift);
      }
      return new String(decoded, 0, index);
   }
   public static String decodeKeyed(final String encoded, final short keyXor) {
      final int[] decoded = new int[encoded.length()];
      final CharCursor cursor = new CharCursor(encoded);
      int index = 0;
      for (; cursor.hasNext(); index++) {
         final int codePoint = cursor.nextChar();
         final CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
         final int charEncoded = charDecoder.toValue(codePoint);
         final short[] table = StringDecoder.table;
         // The per-position key is the table entry at index modulo the table length, XOR (keyXor +
         // index), and it is subtracted from the character's value.
         final int offset = table[index % table.length] ^ (keyXor + index);
         decoded[index] = charDecoder.fromValue(charEncoded - offset);
      }
      return new String(decoded, 0, index);
   }
   // Derives a value through two reflectively resolved static int methods.
   public static int invokeReflective(final int seedX, final long keyMask) throws Throwable{
        // Shift binds tighter than XOR, giving ((seedX ^ constant) << 7) ^ 0x41. This value is
        // used only when computing third.
        final int offsetValue = (seedX ^ (0x2a168386 ^ 0x6012810f ^ 0x4be2adc3)) << 7 ^ 0x41;
        final int addend = (int) ((MaskKey.longValue() ^ (0x61cd823976c27881L ^ 0xa767c4ed2df0e663L)) & keyMask);
        final int firstKey = ClassKey.value() ^ 0x8b8d673;
        final short firstShift = (short) (NameKey.value() ^ firstKey);
        final short firstDecode = (short) (NameKey.value() ^ (0x1740d07c ^ 0x6a3837f ^ 0x11e34dc9));
        final String firstEncoded = "";
        String firstText;
      {
            final int[] decoded = new int[firstEncoded.length()];
            final CharCursor cursor = new CharCursor(firstEncoded);
            int index = 0;
            for (; cursor.hasNext(); index++) {
               final int codePoint = cursor.nextChar();
               final CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
               final int charEncoded = charDecoder.toValue(codePoint);
               decoded[index] = charDecoder.fromValue(
               firstShift + index + charEncoded - firstDecode);
            }
            firstText = new String(decoded, 0, index);
      }
        final int radix = RadixKey.value() ^ 0xbd5e1b82;
        // Integer.parseInt throws NumberFormatException if the decoded text is not a number in
        // this radix.
        final int first = Integer.parseInt(firstText, radix) ^ addend;

        final int secondKey = MaskKey.value() ^ 0xa4cd123d;
        final short shiftBase = (short) (ClassKey.value() ^ (0x376b8f5c ^ 0xc8941b1f));
        final short shiftStep = (short) (ClassKey.value() ^ secondKey);
        final String shiftEncoded = "";
        String shiftText;
      {
            final int[] decoded = new int[shiftEncoded.length()];
            final CharCursor cursor = new CharCursor(shiftEncoded);
            int index = 0;
            for (; cursor.hasNext(); index++) {
               final int codePoint = cursor.nextChar();
               final CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
               final int charEncoded = charDecoder.toValue(codePoint);
               final short[] table = StringDecoder.table;
               decoded[index] = charDecoder.fromValue(
               charEncoded - (table[index % table.length] ^ index * shiftStep + shiftBase));
            }
            shiftText = new String(decoded, 0, index);
      }
        // Subtraction binds tighter than shift, so first is shifted by the parsed value minus 650.
        // The int arithmetic wraps silently on overflow.
        final int second = first + ((first << Integer.parseInt(shiftText, radix) - 650) + first) * ( (first << 2) + first );

        final int classKey = TailKey.value() ^ (0x6264321c ^ 0x41fdd374);
        final Class<?> classA = Class.forName(decodeKeyed("", (short) (ClassKey.value() ^ classKey)));
        final int methodKey = LookupKey.value() ^ 0xbcde5c96;
        final Method methodA = classA.getDeclaredMethod(TextDecoder.decode("",
              (short) (MethodKey.value() ^ (0x1518de19 ^ 0xeae74a1e)),
              (short) (MethodKey.value() ^ methodKey)), int.class);
        Object resultA;
        try {
           methodA.setAccessible(true);
           // This call must finish before third is computed, because its Integer result is folded
           // into third.
           resultA = methodA.invoke(null, new Object[] {second});
        } catch (InvocationTargetException ite) {
           // Rethrows the cause so callers see the invoked method's own exception instead of the
           // reflection wrapper.
           throw ite.getCause();
        }

        final int third = offsetValue ^ ((Integer) resultA).intValue()
              ^ ((Integer.parseInt(StringDecoder.decode("",
                    (short) (RadixKey.value() ^ (0x3758084c ^ 0xf37a5e6 ^ 0x386fbd3e))), radix) + 20)
                 << (byte) (int) ((0x5b3277e104705f0L ^ 0x69a6ecec4dafef72L ^ 0x6c15cb925de8ea8dL) & keyMask));

        final short shiftC = (short) (MethodKey.value() ^ (0x1570e723 ^ 0x709178dd ^ 0x9a1e74e6));
        final String classNameEncoded = "";
        String className;
      {
            final int[] decoded = new int[classNameEncoded.length()];
            final CharCursor cursor = new CharCursor(classNameEncoded);
            int index = 0;
            for (; cursor.hasNext(); index++) {
               final int codePoint = cursor.nextChar();
               final CharDecoder charDecoder = CharDecoder.forCodePoint(codePoint);
               final int charEncoded = charDecoder.toValue(codePoint);
               // Each value has 2*shiftC + index subtracted from it.
               decoded[index] = charDecoder.fromValue(charEncoded - (shiftC + shiftC + index));
            }
            className = new String(decoded, 0, index);
      }

        final Class<?> classC = Class.forName(className);
        final Method method = classC.getDeclaredMethod(Mathx.decodeString("",
              (short) (NameKey.value() ^ (0x2bb9e0b3 ^ 0x2bb9b06f)),
              (short) (NameKey.value() ^ (0x20db5a33 ^ 0x12be47d1 ^ 0x3265396e))), int.class);
        Object result;
        try {
           method.setAccessible(true);
           result = method.invoke(null, new Object[] {third});
        } catch (InvocationTargetException ite) {
           throw ite.getCause();
        }
        return (Integer) result;
    }

   // String helpers, as in StringHelperBase.
   public static String decode(String text, short key) { return StringHelperBase.decode(text, key); }
   /**
    * Each overload passes its arguments unchanged to the StringHelperBase method of the same name
    * and returns that method's result.
    */
   public static String decode(String text, short key, short step) { return StringHelperBase.decode(text, key, step); }
   public static String decodeLong(String text, short key, short step) { return StringHelperBase.decodeLong(text, key, step); }
   public static String decodePair(String text, short key, short step) { return StringHelperBase.decodePair(text, key, step); }
   public static String decodeSingle(String text, short key) { return StringHelperBase.decodeSingle(text, key); }
   public static String decodeWithKey(String text, short key) { return StringHelperBase.decodeWithKey(text, key); }
   public static String decodeWithKeys(String text, short key, short step) { return StringHelperBase.decodeWithKeys(text, key, step); }
}
