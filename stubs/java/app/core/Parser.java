// Stands for protobuf-lite's Parser in the app.core protobuf-lite copy: reads one app.core message.
package app.core;

import java.io.IOException;

public interface Parser<MessageType> {
    MessageType parsePartialFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException;

    MessageType parseFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException;
}
