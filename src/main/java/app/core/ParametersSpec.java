/*
 * Read-only view of a parameter set: two ByteString formats, a name, a variant and options.
 */
package app.core;

public interface ParametersSpec extends Base {
  ByteString getPrimaryFormat();

  String getName();

  ByteString getSecondaryFormat();

  int getVariant();

  Options getOptions();
}
