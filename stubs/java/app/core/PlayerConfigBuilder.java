// Stands for Tink's generated EcdsaPublicKey.Builder for the app.core Tink proto copy PlayerConfig: reads through the message
// being built and sets its fields through PlayerConfig's static accessors.
package app.core;

public final class PlayerConfigBuilder extends AbstractMessageBuilder<PlayerConfig, PlayerConfigBuilder> implements MessageOrBuilder {
    public PlayerConfigBuilder() {
        super(PlayerConfig.getDefaultInstance());
    }

    public PlayerConfigBuilder(Object marker) {
        this();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public boolean hasMessage() {
        return message.hasMessage();
    }

    @Override
    public EcdsaParams getMessage() {
        return message.getMessage();
    }

    @Override
    public ByteString getFirstBytes() {
        return message.getFirstBytes();
    }

    @Override
    public ByteString getSecondBytes() {
        return message.getSecondBytes();
    }

    public PlayerConfigBuilder setMessage(EcdsaParams value) {
        ensureMutable();
        PlayerConfig.setMessageOn(message, value);
        return this;
    }
}
