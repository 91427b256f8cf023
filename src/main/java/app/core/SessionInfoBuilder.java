/*
 * Mutable builder for VersionedHash messages, started from VersionedHash's default instance. Each
 * setter and clear method calls copyOnWrite, then changes instance through VersionedHash's static
 * accessors and returns this for chaining. The getters read instance directly.
 */
package app.core;

public final class SessionInfoBuilder extends
        AbstractMessageBuilder< VersionedHash, SessionInfoBuilder> implements VersionedHashOrBuilder {
    /**
     * The access argument is ignored; this just runs the no-argument constructor.
     */
    public SessionInfoBuilder(BuilderAccess access) {
        this();
    }

    public SessionInfoBuilder() {
        super( VersionedHash.getDefaultInstance());
    }


    @Override
    public boolean hasPayload() {
        return instance.hasPayload();
    }

    @Override
    public HashMessage getPayload() {
        return instance.getPayload();
    }

    public SessionInfoBuilder setPayload(HashMessage value) {
        // copyOnWrite runs before every change, so the static accessor then edits whatever
        // instance holds after that call.
        copyOnWrite();
        VersionedHash.setPayload(instance, value);return this;
    }

    public SessionInfoBuilder setPayloadBuilder(
            HashMessageBuilder builderForValue) {
        copyOnWrite();
        VersionedHash.setPayloadBuilder(instance, builderForValue);
        return this;
    }

    public SessionInfoBuilder mergePayload(HashMessage value) {
        copyOnWrite();
        VersionedHash.mergePayload(instance, value);
        return this;
    }

    public SessionInfoBuilder clearPayload() {  copyOnWrite();
        VersionedHash.clearPayload(instance);
        return this;
    }


    @Override
    public int getVersion() {
        return instance.getVersion();
    }

    public SessionInfoBuilder setVersion(int value) {
        copyOnWrite();
        VersionedHash.setVersion(instance, value);
        return this;
    }

    public SessionInfoBuilder clearVersion() {  copyOnWrite();
        VersionedHash.clearVersion(instance);
        return this;
    }
}
