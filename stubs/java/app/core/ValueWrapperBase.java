// Stands for protobuf-lite's AbstractParser in the app.core protobuf-lite copy (DelegatingWrapper, the copy's
// DefaultInstanceBasedParser, extends it): every Parser entry point reads through parseFrom(CodedInputStream,
// ExtensionRegistry).
package app.core;

import java.io.IOException;

public abstract class ValueWrapperBase<T> implements MessageParser<T> {

    public abstract T parseFrom(CodedInputStream stream, ExtensionRegistry registry) throws InvalidProtocolBufferException;

    private static ExtensionRegistry registryOf(ExtensionCatalog extensionRegistry) {
        return extensionRegistry instanceof ExtensionRegistry
            ? (ExtensionRegistry) extensionRegistry : ExtensionRegistry.getEmptyRegistry();
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException {
        return parseFrom(input, registryOf(extensionRegistry));
    }

    @Override
    public T parseFrom(CodedInputStream input, ExtensionCatalog extensionRegistry) throws IOException {
        return parseFrom(input, registryOf(extensionRegistry));
    }
}
