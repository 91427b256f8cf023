// Stands for protobuf-lite 3.0's GeneratedMessageLite in the app.core protobuf-lite copy, whose messages hold app.core
// ByteStrings and are read and written through the app.core CodedInputStream/CodedOutputStream (which hand on to
// protobuf-lite): dynamicMethod with MethodToInvoke, visiting, making immutable, builders, parsers and the static
// parse helpers the generated messages call.
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> implements ProtoMessage {

    /** GeneratedMessageLite.Visitor: the visitor a message's VISIT step is handed. */
    public interface Visitor extends Visitor2 {
    }

    public int memoizedSerializedSize = -1;
    public int memoizedSize = -1;
    public int memoizedHashCode = 0;

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public Object dynamicMethod(MethodToInvoke method, Object arg0) {
        return dynamicMethod(method, arg0, null);
    }

    public Object dynamicMethod(MethodToInvoke method) {
        return dynamicMethod(method, null, null);
    }

    public abstract void writeTo(CodedOutputStream output) throws IOException;

    @Override
    public abstract int getSerializedSize();

    @Override
    public void writeRawTo(CodedOutputStream output) throws IOException {
        writeTo(output);
    }

    public void visit(Visitor2 visitor, MessageType other) {
        dynamicMethod(MethodToInvoke.VISIT, visitor, other);
    }

    public void makeImmutable() {
        dynamicMethod(MethodToInvoke.MAKE_IMMUTABLE);
    }

    public final boolean isInitialized() {
        return dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.TRUE) != null;
    }

    public static <T extends AbstractMessage<T, ?>> boolean checkInitialized(T message, boolean shouldMemoize) {
        return message.dynamicMethod(MethodToInvoke.IS_INITIALIZED, Boolean.valueOf(shouldMemoize)) != null;
    }

    @SuppressWarnings("unchecked")
    public MessageParser<MessageType> getParserForType() {
        return (MessageParser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER);
    }

    @Override
    public MessageParser<MessageType> getParser() {
        return getParserForType();
    }

    @SuppressWarnings("unchecked")
    public BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    @Override
    public BuilderType newBuilderForType() {
        return createBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public BuilderType toBuilder() {
        BuilderType builder = createBuilder();
        builder.internalMergeFrom((MessageType) this);
        return builder;
    }

    @Override
    public ByteString toByteString() {
        CodedOutput out = ByteString.newCodedOutput(getSerializedSize());
        try {
            writeTo(out.getCodedOutput());
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a ByteString threw an IOException (should never happen).", e);
        }
        return out.build();
    }

    @Override
    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        CodedOutputStream codedOutput =
            CodedOutputStream.newInstance(output, CodedOutputStream.computePreferredBufferSize(getSerializedSize()));
        writeTo(codedOutput);
        codedOutput.flush();
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        int size = getSerializedSize();
        CodedOutputStream codedOutput = CodedOutputStream.newInstance(output,
            CodedOutputStream.computePreferredBufferSize(CodedOutputStream.computeRawVarint32Size(size) + size));
        codedOutput.writeRawVarint32(size);
        writeTo(codedOutput);
        codedOutput.flush();
    }

    /** The hash of this message's fields, kept once computed (HashingVisitor uses it for sub-messages). */
    @SuppressWarnings("unchecked")
    public int hashUsing(HashingVisitor visitor) {
        if (memoizedHashCode == 0) {
            int saved = visitor.hash;
            visitor.hash = 0;
            visit(visitor, (MessageType) this);
            memoizedHashCode = visitor.hash;
            visitor.hash = saved;
        }
        return memoizedHashCode;
    }

    @Override
    public int hashCode() {
        return hashUsing(new HashingVisitor());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return Arrays.equals(toByteArray(), ((AbstractMessage<?, ?>) other).toByteArray());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }

    public static <E> ProtoList<E> emptyProtobufList() {
        return ProtoArrayList.emptyList();
    }

    /** emptyProtobufList under the name the KeysetInfo copy calls. */
    public static <E> ProtoList<E> emptyList() {
        return emptyProtobufList();
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    @SuppressWarnings("unchecked")
    public static <T extends AbstractMessage<T, ?>> T parsePartialFrom(
            T defaultInstance, CodedInputStream input, ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        T result = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            result.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, input, extensionRegistry);
            result.makeImmutable();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
        return result;
    }

    private static <T extends AbstractMessage<T, ?>> T checkMessageInitialized(T message)
            throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            throw (InvalidProtocolBufferException) new InvalidProtocolBufferException(
                BaseMessageBuilder.newUninitializedException(message).getMessage()).setUnfinishedMessage(message);
        }
        return message;
    }

    private static ExtensionCatalog emptyRegistry() {
        return ExtensionRegistry.getEmptyRegistry();
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input,
            ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, input, extensionRegistry));
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, emptyRegistry());
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data,
            ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(data);
        T message = parsePartialFrom(defaultInstance, input, extensionRegistry);
        input.checkLastTagWas(0);
        return checkMessageInitialized(message);
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, emptyRegistry());
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data,
            ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data.toByteArray(), extensionRegistry);
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, data, emptyRegistry());
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, InputStream input,
            ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        return checkMessageInitialized(
            parsePartialFrom(defaultInstance, CodedInputStream.newInstance(input), extensionRegistry));
    }

    public static <T extends AbstractMessage<T, ?>> T parseFrom(T defaultInstance, InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(defaultInstance, input, emptyRegistry());
    }

    public static <T extends AbstractMessage<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input,
            ExtensionCatalog extensionRegistry) throws InvalidProtocolBufferException {
        try {
            int firstByte = input.read();
            if (firstByte == -1) {
                return null;
            }
            int size = com.google.protobuf.CodedInputStream.readRawVarint32(firstByte, input);
            byte[] data = new byte[size];
            int read = 0;
            while (read < size) {
                int n = input.read(data, read, size - read);
                if (n < 0) {
                    throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly.");
                }
                read += n;
            }
            return parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    public static <T extends AbstractMessage<T, ?>> T parseDelimitedFrom(T defaultInstance, InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(defaultInstance, input, emptyRegistry());
    }
}
