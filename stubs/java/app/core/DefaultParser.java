// Stands for protobuf-lite 3.0's GeneratedMessageLite.DefaultInstanceBasedParser in the app.core protobuf-lite copy:
// parses by merging the stream into a new mutable instance of the default instance's class.
package app.core;

import java.io.IOException;

public class DefaultParser<T extends AbstractMessage<T, ?>> implements MessageParser<T> {
    private final T defaultInstance;

    public DefaultParser(T defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException {
        return AbstractMessage.parsePartialFrom(defaultInstance, input, extensionRegistry);
    }

    @Override
    public T parseFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException {
        return AbstractMessage.parseFrom(defaultInstance, input, extensionRegistry);
    }
}
