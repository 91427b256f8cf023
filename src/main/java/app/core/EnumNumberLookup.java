/*
 * Maps a wire number to its KeyStatusType by handing it to KeyStatusType.forNumber.
 */
package app.core;

public class EnumNumberLookup implements EnumLiteMap<KeyStatusType> {
  @Override
  public KeyStatusType findValueByNumber(int number) {
    return KeyStatusType.forNumber(number);
  }
}
