// Stands for protobuf-lite 3.0's GeneratedMessageLite.ExtendableBuilder in the app.core protobuf-lite copy: the
// builder type ExtensionAccessor is bounded by. No message of the copy has extensions, so it adds nothing to
// AbstractMessageBuilder.
package app.core;

public abstract class ExtensibleBuilder<MessageType extends ExtensibleMessage<MessageType, BuilderType>,
        BuilderType extends ExtensibleBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder<MessageType, BuilderType> {
    protected ExtensibleBuilder(MessageType defaultInstance) {
        super(defaultInstance);
    }
}
