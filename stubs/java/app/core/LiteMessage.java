// Stands for protobuf-lite 3.0's GeneratedMessageLite under the name some app.core messages extend: AbstractMessage.
package app.core;

public abstract class LiteMessage<MessageType extends LiteMessage<MessageType, BuilderType>,
        BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
}
