// Stands for protobuf-lite's AbstractParser in the app.core protobuf-lite copy (DelegatingWrapper, the copy's
// DefaultInstanceBasedParser, extends it): every Parser entry point reads through parseFrom(CodedInputStream,
// ExtensionRegistry).
package app.core;

import java.io.IOException;
import java.io.InputStream;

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

    @Override
    public T parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(data.toByteArray());
    }

    @Override
    public T parseFrom(byte[] data) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        T message = parseFrom(input, ExtensionRegistry.getEmptyRegistry());
        input.checkLastTagWas(0);
        return message;
    }

    @Override
    public T parseFrom(InputStream input) throws IOException {
        return parseFrom(CodedInputStream.newInstance(input), ExtensionRegistry.getEmptyRegistry());
    }
}
