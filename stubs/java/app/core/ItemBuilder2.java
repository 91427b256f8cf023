// Stands for Tink's generated KeysetInfo.KeyInfo.Builder for the app.core Tink proto copy KeyInfoProto: reads through the message
// being built and sets its fields through KeyInfoProto's static accessors.
package app.core;

public final class ItemBuilder2 extends AbstractMessageBuilder<KeyInfoProto, ItemBuilder2> implements KeyInfoOrBuilder {
    public ItemBuilder2() {
        super(KeyInfoProto.getDefaultInstance());
    }

    public ItemBuilder2(Object marker) {
        this();
    }

    @Override
    public String getTypeUrl() {
        return message.getTypeUrl();
    }

    @Override
    public ByteString getTypeUrlBytes() {
        return message.getTypeUrlBytes();
    }

    @Override
    public int getStatusValue() {
        return message.getStatusValue();
    }

    @Override
    public KeyStatusType getStatus() {
        return message.getStatus();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public int getOutputPrefixTypeValue() {
        return message.getOutputPrefixTypeValue();
    }

    @Override
    public PrefixType getOutputPrefixType() {
        return message.getOutputPrefixType();
    }
}
