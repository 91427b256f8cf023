// Stands for Tink's generated Key.Builder for the app.core Tink proto copy VersionedMessage: reads through the message
// being built and sets its fields through VersionedMessage's static accessors.
package app.core;

public final class MessageBuilder3 extends AbstractMessageBuilder<VersionedMessage, MessageBuilder3> implements VersionedConfig {
    public MessageBuilder3() {
        super(VersionedMessage.getDefaultInstance());
    }

    public MessageBuilder3(Object marker) {
        this();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public Header2 getSession() {
        return message.getSession();
    }

    @Override
    public Body2 getConfig() {
        return message.getConfig();
    }

    public MessageBuilder3 setVersion(int value) {
        ensureMutable();
        VersionedMessage.setVersion(message, value);
        return this;
    }

    public MessageBuilder3 clearVersion() {
        ensureMutable();
        VersionedMessage.clearVersion(message);
        return this;
    }

    public MessageBuilder3 setHeader(Header2 value) {
        ensureMutable();
        VersionedMessage.setHeader(message, value);
        return this;
    }

    public MessageBuilder3 setHeaderFromBuilder(ConfigBuilder value) {
        ensureMutable();
        VersionedMessage.setHeaderFromBuilder(message, value);
        return this;
    }

    public MessageBuilder3 mergeHeader(Header2 value) {
        ensureMutable();
        VersionedMessage.mergeHeader(message, value);
        return this;
    }

    public MessageBuilder3 clearHeader() {
        ensureMutable();
        VersionedMessage.clearHeader(message);
        return this;
    }

    public MessageBuilder3 setBody(Body2 value) {
        ensureMutable();
        VersionedMessage.setBody(message, value);
        return this;
    }

    public MessageBuilder3 setBodyFromBuilder(VersionBuilder value) {
        ensureMutable();
        VersionedMessage.setBodyFromBuilder(message, value);
        return this;
    }

    public MessageBuilder3 mergeBody(Body2 value) {
        ensureMutable();
        VersionedMessage.mergeBody(message, value);
        return this;
    }

    public MessageBuilder3 clearBody() {
        ensureMutable();
        VersionedMessage.clearBody(message);
        return this;
    }
}
