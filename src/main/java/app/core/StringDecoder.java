/*
 * Turns a string back into text one unit at a time: each char comes through CharCursor, its
 * CharDecoder maps it to a value, an offset that depends on the key and grows with the position is
 * applied, and the result is mapped back. Three variants are defined here, a table of 46 shorts is
 * filled at class load, and the remaining arrays and methods alias or forward to StringHelperBase.
 */
package app.core;

public class StringDecoder {
  /**
   * Subtracts key plus index from each unit's value, e.g. key 7 at index 2 subtracts 9; the sum is
   * computed in int, so a short key cannot wrap here.
   */
  public static String decode(String input, short key) {
    int length = input.length();
    int[] codePoints = new int[length];

    int i = 0;
    CharCursor iterator = new CharCursor(input);
    while (iterator.hasNext()) {
      // nextChar yields UTF-16 units, so a surrogate pair fills two separate slots and the output
      // never exceeds the input length.
      int codePoint = iterator.nextChar();
      CharDecoder transformer = CharDecoder.forCode(codePoint);
      codePoints[i] = transformer.fromValue(transformer.toValue(codePoint) - (key + i));
      i++;
    }

    return new String(codePoints, 0, i);
  }
  /**
   * Subtracts three keys plus the slot. Because count is already incremented when the right side
   * runs, count - 1 is that slot, so key 2 at slot 1 subtracts 7.
   */
  public static String decodeTriple(String input,short key){int[] output = new int[input.length()];CharCursor reader = new CharCursor(input);int count = 0;while(reader.hasNext()){int code=reader.nextChar();CharDecoder decoder=CharDecoder.forCode(code);output[count++]=decoder.fromValue(decoder.toValue(code)-(key+key+key+count-1));}return new String(output,0,count);}
  /**
   * Subtracts twice the key plus the index, e.g. key 4 at index 3 subtracts 11; count and i stay
   * equal throughout.
   */
  public static String decodeDouble(String input,short key) {
      int[] codePoints = new int[input.length()];
      CharCursor iterator = new CharCursor(input);
      int count = 0;
      int i = 0;
      while (iterator.hasNext()) {
          int point = iterator.nextChar();
          CharDecoder transformer = CharDecoder.forCode(point);
          codePoints[count++] = transformer.fromValue(transformer.toValue(point) - (i + key + key));
          i++;
      }
      return new String(codePoints, 0, count);
  }

  // Key table shared by the table-based string decoders.
  public static short[] table;
  static {
    // The size expression yields 46, matching indices 0 through 45 assigned below; callers index
    // it modulo its length.
    short[] data = new short[0x2b5450b8 ^ 0x2b545096];
    final short key = data[0b101101];
    data[0] = 0;
    data[1] = 25237;
    data[2] = 25127;
    data[3] = 25031;
    data[4] = 24443;
    data[5] = 24359;
    data[6] = 24203;
    data[7] = 23671;
    data[8] = 23593;
    data[9] = 22993;
    data[10] = 22871;
    data[11] = 22769;
    data[12] = 22691;
    data[13] = 22573;
    data[14] = 21683;
    data[15] = 21589;
    data[16] = 21517;
    data[17] = 21407;
    data[18] = 21319;
    data[19] = 20183;
    data[20] = 20113;
    data[21] = 19267;
    data[22] = 19181;
    data[23] = 18541;
    data[24] = 18451;
    data[25] = 18367;
    data[26] = 18269;
    data[27] = 17419;
    data[28] = 17341;
    data[29] = 17231;
    data[30] = 17123;
    data[31] = 17029;
    data[32] = 16937;
    data[33] = 16843;
    data[34] = 15803;
    data[35] = 15733;
    data[36] = 15643;
    data[37] = 15551;
    data[38] = 14249;
    data[39] = 14143;
    data[40] = 14011;
    data[41] = 13907;
    data[42] = 13829;
    data[43] = 13723;
    data[44] = 13669;
    data[45] = 13553;
    // Assigned only after every entry is set, within static initialization.
    table = data;
  }

  // String helpers, as in StringHelperBase.
  public static short[] KEY = StringHelperBase.KEY;
  /**
   * Each alias holds the array reference StringHelperBase had when this class was initialized;
   * element writes are shared, but a later reassignment of the field there is not seen here.
   */
  public static short[] KEYS = StringHelperBase.KEYS;
  public static short[] KEY_TABLE = StringHelperBase.KEY_TABLE;
  public static short[] TABLE = StringHelperBase.TABLE;
  public static short[] keyTable = StringHelperBase.keyTable;
  public static short[] keys = StringHelperBase.keys;
  public static short[] mixTable = StringHelperBase.mixTable;
  /**
   * Every method from here on passes its arguments straight to the method of the same name in
   * StringHelperBase. This three-argument decode is separate from the two-argument decode
   * implemented above.
   */
  public static String decode(String text, short key, short step) { return StringHelperBase.decode(text, key, step); }
  public static String decodeAlt(String text, short key) { return StringHelperBase.decodeAlt(text, key); }
  public static String decodeBasic(String text, short key) { return StringHelperBase.decodeBasic(text, key); }
  public static String decodeConcat(String text, short key) { return StringHelperBase.decodeConcat(text, key); }
  public static String decodeKeyed(String text, short key) { return StringHelperBase.decodeKeyed(text, key); }
  public static String decodeMasked(String text, short key) { return StringHelperBase.decodeMasked(text, key); }
  public static String decodeMixed(String text, short key, short step) { return StringHelperBase.decodeMixed(text, key, step); }
  public static String decodeOffset(String text, short key) { return StringHelperBase.decodeOffset(text, key); }
  public static String decodePair(String text, short key, short step) { return StringHelperBase.decodePair(text, key, step); }
  public static String decodeSecondary(String text, short key) { return StringHelperBase.decodeSecondary(text, key); }
  public static String decodeSeeded(String text, short key) { return StringHelperBase.decodeSeeded(text, key); }
  public static String decodeShifted(String text, short key) { return StringHelperBase.decodeShifted(text, key); }
  public static String decodeSingle(String text, short key) { return StringHelperBase.decodeSingle(text, key); }
  public static String decodeString(String text, short key) { return StringHelperBase.decodeString(text, key); }
  public static String decodeText(String text, short key) { return StringHelperBase.decodeText(text, key); }
  public static String decodeWithKeys(String text, short key, short step) { return StringHelperBase.decodeWithKeys(text, key, step); }
  public static String decodeWithOffset(String text, short key, short step) { return StringHelperBase.decodeWithOffset(text, key, step); }
  public static String decodeWithSeed(String text, short key) { return StringHelperBase.decodeWithSeed(text, key); }
  public static String decodeWithTable(String text, short key) { return StringHelperBase.decodeWithTable(text, key); }
  public static String decrypt(String text, short key) { return StringHelperBase.decrypt(text, key); }
  public static String reveal(String text, short key) { return StringHelperBase.reveal(text, key); }
  public static String unmask(String text, short key) { return StringHelperBase.unmask(text, key); }
  public static String unmask(String text, short key, short step) { return StringHelperBase.unmask(text, key, step); }
  public static String unmaskPair(String text, short key, short step) { return StringHelperBase.unmaskPair(text, key, step); }
  public static String unscramble(String text, short key) { return StringHelperBase.unscramble(text, key); }
  public static String unscramble(String text, short key, short step) { return StringHelperBase.unscramble(text, key, step); }
}
