// Stands for protobuf-lite 3.0's GeneratedMessageLite under the name some app.core messages extend: AbstractMessage.
package app.core;

public abstract class Onr<MessageType extends Onr<MessageType, BuilderType>,
        BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> extends AbstractMessage<MessageType, BuilderType> {
}
