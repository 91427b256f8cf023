/*
 * Builds a VersionMessage by changing a message that starts as the default instance. Getters read
 * that message directly, and every setter or clearer calls ensureMutable first and then returns
 * the builder for chaining.
 */
package app.core;

public final class ProtoVersionBuilder extends AbstractMessageBuilder<VersionMessage, ProtoVersionBuilder>
        implements VersionMessageOrBuilder {
    /**
     * The token is not used; this only delegates to the no-argument constructor.
     */
    public ProtoVersionBuilder(BuilderToken t) {
        this();
    }

    public ProtoVersionBuilder() {
        super(VersionMessage.getDefaultInstance());
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    public ProtoVersionBuilder setVersion(int i) {
        ensureMutable();
        VersionMessage.applyVersion(message, i);
        return this;
    }

    public ProtoVersionBuilder clearVersion() {
        ensureMutable();
        VersionMessage.removeVersion(message);
        return this;
    }

    @Override
    public UnknownFields getUnknownFields() {
        return message.getUnknownFields();
    }

    public ProtoVersionBuilder setUnknownFields(UnknownFields fields) {
        ensureMutable();
        VersionMessage.applyUnknownFields(message, fields);
        return this;
    }

    public ProtoVersionBuilder clearUnknownFields() {
        ensureMutable();
        VersionMessage.removeUnknownFields(message);
        return this;
    }
}
