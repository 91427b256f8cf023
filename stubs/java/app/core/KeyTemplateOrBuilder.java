// Stands for Tink's generated KeyTemplateOrBuilder for the app.core Tink proto copy KeyTemplate: the getters KeyTemplate and its
// builder share.
package app.core;

public interface KeyTemplateOrBuilder extends Base {
    String getTypeUrl();

    ByteString getTypeUrlBytes();

    ByteString getValue();

    int getOutputPrefixTypeValue();

    OutputPrefixType getOutputPrefixType();
}
