package app.core;

public class EnumMapper implements EnumLiteMap<EnumValue> {
  @Override
  public EnumValue findValueByNumber(int number) {
    return EnumValue.forNumber(number);
  }
}
