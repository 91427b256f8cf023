/*
 * Converts between enum constants and their wire numbers through an EnumLiteMap lookup. A number
 * with no matching constant yields the supplied unknown value instead of null.
 */
package app.core;

public final class EnumIntAdapter implements ValueConverter<EnumLite, Integer> {
    public final EnumLiteMap<?> map;
    public final EnumLite defaultValue;
    @Override
    public EnumLite toEnum(Integer value) {
      EnumLite result = (EnumLite) map.findValueByNumber(value);
      return result == null ? defaultValue : result;
    }
    @Override
    public Integer toNumber(EnumLite enumValue) {
      return enumValue.getNumber();
    }

    public EnumIntAdapter(EnumLiteMap<?> map, EnumLite unknown) {
      this.map = map;
      this.defaultValue = unknown;
    }
  }
