// Stands for protobuf-lite 3.0's GeneratedMessageLite.ExtendableMessage in the app.core protobuf-lite copy: the
// type ExtensionAccessor (ExtendableMessageOrBuilder) is bounded by. No message of the copy has extensions, so it
// adds nothing to AbstractMessage.
package app.core;

public abstract class ExtensibleMessage<MessageType extends ExtensibleMessage<MessageType, BuilderType>,
        BuilderType extends ExtensibleBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
}
