/*
 * Resolves wire numbers to OutputPrefixType values through OutputPrefixType.forNumber.
 */
package app.core;

public class EnumMapper implements EnumLiteMap<OutputPrefixType> {
  @Override
  public OutputPrefixType findValueByNumber(int number) {
    return OutputPrefixType.forNumber(number);
  }
}
