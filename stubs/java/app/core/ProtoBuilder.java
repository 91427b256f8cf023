// Stands for Tink's generated AesGcmKeyFormat.Builder for the app.core Tink proto copy IntValueProto: reads through the message
// being built and sets its fields through IntValueProto's static accessors.
package app.core;

public final class ProtoBuilder extends AbstractMessageBuilder<IntValueProto, ProtoBuilder> implements IntValueProtoOrBuilder {
    public ProtoBuilder() {
        super(IntValueProto.getDefaultInstance());
    }

    public ProtoBuilder(Object marker) {
        this();
    }

    @Override
    public int getValue() {
        return message.getValue();
    }
}
