// Stands for Tink's generated Key.Builder for the app.core Tink proto copy VersionedPayload: reads through the message
// being built and sets its fields through VersionedPayload's static accessors.
package app.core;

public final class VersionedPayloadBuilder extends AbstractMessageBuilder<VersionedPayload, VersionedPayloadBuilder> implements Versioned2 {
    public VersionedPayloadBuilder() {
        super(VersionedPayload.getDefaultInstance());
    }

    public VersionedPayloadBuilder(Object marker) {
        this();
    }

    @Override
    public int getVersion() {
        return message.getVersion();
    }

    @Override
    public ByteString getDescriptor() {
        return message.getDescriptor();
    }
}
