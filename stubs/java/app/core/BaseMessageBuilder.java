// Stands for protobuf-lite's AbstractMessageLite.Builder in the app.core protobuf-lite copy (AbstractMessageBuilder
// extends it): the MessageBuilder entry points that read bytes, streams and other messages, each handing on to
// mergeFromStream or internalMergeFrom.
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseMessageBuilder<MessageType extends AbstractMessage<MessageType, BuilderType>,
        BuilderType extends BaseMessageBuilder<MessageType, BuilderType>> implements MessageBuilder {

    @Override
    public abstract MessageType build();

    @Override
    public abstract MessageType buildPartial();

    @Override
    public abstract BuilderType clear();

    @Override
    public abstract BuilderType clone();

    public abstract boolean isInitialized();

    public abstract MessageType getDefaultInstanceForType();

    public abstract BuilderType internalMergeFrom(MessageType message);

    @Override
    public abstract BuilderType mergeFromStream(CodedInputStream input, ExtensionRegistry extensionRegistry)
        throws IOException;

    @Override
    public BuilderType mergeFromStream(CodedInputStream input) throws IOException {
        return mergeFromStream(input, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public BuilderType mergeFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return mergeFromByteString(data, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public BuilderType mergeFromByteString(ByteString data, ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
        return mergeFromBytes(data.toByteArray(), extensionRegistry);
    }

    @Override
    public BuilderType mergeFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return mergeFromBytes(data, 0, data.length);
    }

    @Override
    public BuilderType mergeFromBytes(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        return mergeFromBytes(data, offset, length, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public BuilderType mergeFromBytes(byte[] data, ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
        return mergeFromBytes(data, 0, data.length, extensionRegistry);
    }

    @Override
    public BuilderType mergeFromBytes(byte[] data, int offset, int length, ExtensionRegistry extensionRegistry)
        throws InvalidProtocolBufferException {
        try {
            CodedInputStream input = CodedInputStream.newInstance(data, offset, length);
            mergeFromStream(input, extensionRegistry);
            input.checkLastTagWas(0);
            return (BuilderType) this;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public BuilderType mergeFromInputStream(InputStream input) throws IOException {
        return mergeFromInputStream(input, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public BuilderType mergeFromInputStream(InputStream input, ExtensionRegistry extensionRegistry)
        throws IOException {
        CodedInputStream codedInput = CodedInputStream.newInstance(input);
        mergeFromStream(codedInput, extensionRegistry);
        codedInput.checkLastTagWas(0);
        return (BuilderType) this;
    }

    @Override
    public boolean mergeDelimitedFrom(InputStream input) throws IOException {
        return mergeDelimitedFrom(input, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public boolean mergeDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        int firstByte = input.read();
        if (firstByte == -1) {
            return false;
        }
        int size = com.google.protobuf.CodedInputStream.readRawVarint32(firstByte, input);
        mergeFromInputStream(new LimitedInputStream(input, size), extensionRegistry);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BuilderType mergeFromMessage(ProtoMessage other) {
        if (!getDefaultInstanceForType().getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return internalMergeFrom((MessageType) other);
    }

    public static RuntimeException newUninitializedException(ProtoMessage message) {
        return new IllegalStateException("Message was missing required fields: " + message.getClass().getName());
    }

    /** An InputStream that reads at most a given number of bytes of another. */
    /** Adds every value to the list, none of them null (AbstractMessageLite.Builder.addAll). */
    public static <T> void addAll(Iterable<T> values, java.util.Collection<? super T> list) {
        if (values == null) {
            throw new NullPointerException();
        }
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
        }
        if (values instanceof java.util.Collection) {
            list.addAll((java.util.Collection<T>) values);
        } else {
            for (T value : values) {
                list.add(value);
            }
        }
    }

    static final class LimitedInputStream extends FilterInputStream {
        private int limit;

        LimitedInputStream(InputStream in, int limit) {
            super(in);
            this.limit = limit;
        }

        @Override
        public int available() throws IOException {
            return Math.min(super.available(), limit);
        }

        @Override
        public int read() throws IOException {
            if (limit <= 0) {
                return -1;
            }
            int result = super.read();
            if (result >= 0) {
                --limit;
            }
            return result;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (limit <= 0) {
                return -1;
            }
            int result = super.read(b, off, Math.min(len, limit));
            if (result >= 0) {
                limit -= result;
            }
            return result;
        }

        @Override
        public long skip(long n) throws IOException {
            long result = super.skip(Math.min(n, limit));
            if (result >= 0) {
                limit -= result;
            }
            return result;
        }
    }
}
