/*
 * Builds KeyTemplate messages whose value is a serialized ShapeMessage carrying a length, with a
 * type URL decoded at run time and the TINK output prefix; a template for length 64 is built once
 * when the class loads.
 */
package app.core;

//使用其他方法完成密钥构建功能的密钥材料构建类
public final class KeyFactory3 {

  //预设固定的密钥信息模版
  public static final KeyTemplate key;

  //直接以给定的密钥长度创建密钥信息，
  public static KeyTemplate createKey(int length) {
    // The length is serialized into a ShapeMessage, whose bytes become the template value.
    ShapeMessage shape = ShapeMessage.newBuilder().setValue(length).build();
    KeyTemplateBuilder builder = KeyTemplate.newBuilder().setValue(shape.toByteString());
    short mask = (short) (StringKey.value() ^ 0xffff9af8);
    short offset = (short) (StringKey.value() ^ 0xffff9dbc);
    //逐个码点解码类型字符串
    int[] codePoints = new int[""
        .length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      // Each code point is shifted back in its codec's index space by mask plus its position plus
      // offset, so equal characters at different positions map differently.
      codePoints[count] = codec.fromIndex(codec.toIndex(codePoint) - (mask + count) - offset);
      count++;
    }
    return
        builder
            .setTypeUrl(new String(codePoints, 0, count))
            .setOutputPrefixType(OutputPrefixType.TINK)
            .build();
  }


  static {
    // Runs once at class initialization, so key is set before any code can read it.
    key = createKey(64/*size*/);
  }
}
