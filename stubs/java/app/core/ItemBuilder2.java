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

    public ItemBuilder2 setStatusValueFor(int value) {
        ensureMutable();
        KeyInfoProto.setStatusValueFor(message, value);
        return this;
    }

    public ItemBuilder2 clearOutputPrefixTypeFor() {
        ensureMutable();
        KeyInfoProto.clearOutputPrefixTypeFor(message);
        return this;
    }

    public ItemBuilder2 setTypeUrlFor(String value) {
        ensureMutable();
        KeyInfoProto.setTypeUrlFor(message, value);
        return this;
    }

    public ItemBuilder2 setTypeUrlBytesFor(ByteString value) {
        ensureMutable();
        KeyInfoProto.setTypeUrlBytesFor(message, value);
        return this;
    }

    public ItemBuilder2 setOutputPrefixTypeValueFor(int value) {
        ensureMutable();
        KeyInfoProto.setOutputPrefixTypeValueFor(message, value);
        return this;
    }

    public ItemBuilder2 clearStatusFor() {
        ensureMutable();
        KeyInfoProto.clearStatusFor(message);
        return this;
    }

    public ItemBuilder2 setStatusFor(KeyStatusType value) {
        ensureMutable();
        KeyInfoProto.setStatusFor(message, value);
        return this;
    }

    public ItemBuilder2 clearTypeUrlFor() {
        ensureMutable();
        KeyInfoProto.clearTypeUrlFor(message);
        return this;
    }

    public ItemBuilder2 setVersionFor(int value) {
        ensureMutable();
        KeyInfoProto.setVersionFor(message, value);
        return this;
    }

    public ItemBuilder2 setOutputPrefixTypeFor(PrefixType value) {
        ensureMutable();
        KeyInfoProto.setOutputPrefixTypeFor(message, value);
        return this;
    }

    public ItemBuilder2 clearVersionFor() {
        ensureMutable();
        KeyInfoProto.clearVersionFor(message);
        return this;
    }
}
