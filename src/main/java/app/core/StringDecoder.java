package app.core;

public class StringDecoder {
  public static String decode(String input, short key) {
    int length = input.length();
    int[] codePoints = new int[length];

    int i = 0;
    CharCursor iterator = new CharCursor(input);
    while (iterator.hasNext()) {
      int codePoint = iterator.nextChar();
      CharDecoder transformer = CharDecoder.forCode(codePoint);
      codePoints[i] = transformer.fromValue(transformer.toValue(codePoint) - (key + i));
      i++;
    }

    return new String(codePoints, 0, i);
  }
  public static String decodeTriple(String input,short key){int[] output = new int[input.length()];CharCursor reader = new CharCursor(input);int count = 0;while(reader.hasNext()){int code=reader.nextChar();CharDecoder decoder=CharDecoder.forCode(code);output[count++]=decoder.fromValue(decoder.toValue(code)-(key+key+key+count-1));}return new String(output,0,count);}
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
    table = data;
  }

}
