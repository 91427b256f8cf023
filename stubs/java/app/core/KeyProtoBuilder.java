// Stands for Tink's generated Key.Builder for the app.core Tink proto copy KeyProtoMessage: reads through the message
// being built and sets its fields through KeyProtoMessage's static accessors.
package app.core;

public final class KeyProtoBuilder extends AbstractMessageBuilder<KeyProtoMessage, KeyProtoBuilder> implements KeysetInfoView {
    public KeyProtoBuilder() {
        super(KeyProtoMessage.getDefaultInstance());
    }

    public KeyProtoBuilder(Object marker) {
        this();
    }

    @Override
    public boolean isEnabled() {
        return message.isEnabled();
    }

    @Override
    public PublicKeyMessage getKeyset() {
        return message.getKeyset();
    }

    public KeyProtoBuilder setPublicKeyFromBuilder(ValueBuilder3 value) {
        ensureMutable();
        KeyProtoMessage.setPublicKeyFromBuilder(message, value);
        return this;
    }

    public KeyProtoBuilder clearPublicKey() {
        ensureMutable();
        KeyProtoMessage.clearPublicKey(message);
        return this;
    }

    public KeyProtoBuilder mergePublicKey(PublicKeyMessage value) {
        ensureMutable();
        KeyProtoMessage.mergePublicKey(message, value);
        return this;
    }

    public KeyProtoBuilder setPublicKeyValue(PublicKeyMessage value) {
        ensureMutable();
        KeyProtoMessage.setPublicKeyValue(message, value);
        return this;
    }
}
