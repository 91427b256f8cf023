// Stands for Tink's generated KeysetInfo.KeyInfoOrBuilder for the app.core Tink proto copy KeyInfoProto: the getters KeyInfoProto and its
// builder share.
package app.core;

public interface KeyInfoOrBuilder extends Base {
    String getTypeUrl();

    ByteString getTypeUrlBytes();

    int getStatusValue();

    KeyStatusType getStatus();

    int getVersion();

    int getOutputPrefixTypeValue();

    PrefixType getOutputPrefixType();
}
