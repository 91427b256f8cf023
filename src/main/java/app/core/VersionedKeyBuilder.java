/*
 * Mutable builder for VersionedKey messages, with version, payload and key fields. Getters read
 * the message under construction. Each setter, clearer and merge first calls ensureMutable, then
 * hands the change to a static VersionedKey helper and returns this so calls can be chained.
 */
package app.core;

public final class VersionedKeyBuilder extends AbstractMessageBuilder<VersionedKey, VersionedKeyBuilder> implements VersionedKeyOrBuilder {
    /**
     * The marker is ignored; this only reaches the no-argument constructor.
     */
    public VersionedKeyBuilder(ConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Starts from the default instance, so each field keeps its default until it is set.
     */
    public VersionedKeyBuilder() {
        super(VersionedKey.getDefaultInstance());
    }

    @Override
    public int getVersion() {
        return this.message.getVersion();
    }

    public VersionedKeyBuilder setVersion(int value) {
        ensureMutable();
        VersionedKey.setVersionOf(this.message, value);
        return this;
    }

    public VersionedKeyBuilder clearVersion() {
        ensureMutable();
        VersionedKey.clearVersionOf(this.message);
        return this;
    }

    @Override
    public ByteString getPayload() {
        return this.message.getPayload();
    }

    public VersionedKeyBuilder setPayload(ByteString value) {
        ensureMutable();
        VersionedKey.setPayloadOf(this.message, value);
        return this;
    }

    public VersionedKeyBuilder clearPayload() {
        ensureMutable();
        VersionedKey.clearPayloadOf(this.message);
        return this;
    }

    @Override
    public boolean hasKey() {
        return this.message.hasKey();
    }

    @Override
    public KeyMessage getKey() {
        return this.message.getKey();
    }

    public VersionedKeyBuilder setKey(KeyMessage value) {
        ensureMutable();
        VersionedKey.setKeyOf(this.message, value);
        return this;
    }

    public VersionedKeyBuilder setKeyFromBuilder(ProtoVersionBuilder builderForValue) {
        ensureMutable();
        VersionedKey.setKeyBuilderOf(this.message, builderForValue);
        return this;
    }

    public VersionedKeyBuilder mergeKey(KeyMessage value) {
        ensureMutable();
        VersionedKey.mergeKeyOf(this.message, value);
        return this;
    }

    public VersionedKeyBuilder clearKey() {
        ensureMutable();
        VersionedKey.clearKeyOf(this.message);
        return this;
    }
}
