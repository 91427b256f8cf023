// Stands for protobuf-lite 3.0's CodedInputStream for the app.core protobuf-lite copy: reads through
// com.google.protobuf.CodedInputStream of protobuf-lite and hands back app.core ByteStrings, app.core messages (read
// with their app.core parsers) and app.core InvalidProtocolBufferExceptions.
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStream {
    private final com.google.protobuf.CodedInputStream in;
    private final byte[] buffer;
    private final int offset;

    private CodedInputStream(com.google.protobuf.CodedInputStream in, byte[] buffer, int offset) {
        this.in = in;
        this.buffer = buffer;
        this.offset = offset;
    }

    public static CodedInputStream newInstance(byte[] buf) {
        return newInstance(buf, 0, buf.length);
    }

    public static CodedInputStream newInstance(byte[] buf, int off, int len) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(buf, off, len), buf, off);
    }

    public static CodedInputStream newInstance(InputStream input) {
        return new CodedInputStream(com.google.protobuf.CodedInputStream.newInstance(input), null, 0);
    }

    /** The array this stream reads (null when it reads an InputStream). */
    public static byte[] getBuffer(CodedInputStream input) {
        return input.buffer;
    }

    /** The index in {@link #getBuffer} of the next byte to read. */
    public static int getPosition(CodedInputStream input) {
        return input.offset + input.in.getTotalBytesRead();
    }

    private static InvalidProtocolBufferException translate(com.google.protobuf.InvalidProtocolBufferException e) {
        return new InvalidProtocolBufferException(e.getMessage());
    }

    public int readTag() throws IOException {
        try {
            return in.readTag();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public boolean skipField(int tag) throws IOException {
        try {
            return in.skipField(tag);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        try {
            in.checkLastTagWas(value);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readUInt32() throws IOException {
        try {
            return in.readUInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readInt32() throws IOException {
        try {
            return in.readInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readEnum() throws IOException {
        try {
            return in.readEnum();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public double readDouble() throws IOException {
        try {
            return in.readDouble();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public float readFloat() throws IOException {
        try {
            return in.readFloat();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public long readInt64() throws IOException {
        try {
            return in.readInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public long readUInt64() throws IOException {
        try {
            return in.readUInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public long readFixed64() throws IOException {
        try {
            return in.readFixed64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readFixed32() throws IOException {
        try {
            return in.readFixed32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readSFixed32() throws IOException {
        try {
            return in.readSFixed32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public long readSFixed64() throws IOException {
        try {
            return in.readSFixed64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readSInt32() throws IOException {
        try {
            return in.readSInt32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public long readSInt64() throws IOException {
        try {
            return in.readSInt64();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public boolean readBool() throws IOException {
        try {
            return in.readBool();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public String readString() throws IOException {
        try {
            return in.readString();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public String readStringRequireUtf8() throws IOException {
        try {
            return in.readStringRequireUtf8();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public ByteString readBytes() throws IOException {
        try {
            byte[] bytes = in.readByteArray();
            return bytes.length == 0 ? ByteString.EMPTY : ByteString.wrap(bytes);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    public int readRawVarint32() throws IOException {
        try {
            return in.readRawVarint32();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
    }

    /** Reads a length-delimited message with the given parser. */
    public <T extends ProtoMessage> T readMessage(Parser<T> parser, ExtensionCatalog extensionRegistry) throws IOException {
        int length = readRawVarint32();
        int oldLimit;
        try {
            oldLimit = in.pushLimit(length);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw translate(e);
        }
        T result = parser.parsePartialFrom(this, extensionRegistry);
        checkLastTagWas(0);
        in.popLimit(oldLimit);
        return result;
    }
}
