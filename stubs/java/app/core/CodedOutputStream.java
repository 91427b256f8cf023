// Stands for protobuf-lite 3.0's CodedOutputStream for the app.core protobuf-lite copy: the messages write app.core
// ByteStrings and messages, so this class takes those and hands the encoding on to
// com.google.protobuf.CodedOutputStream of protobuf-lite.
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
    public static final int DEFAULT_BUFFER_SIZE = 4096;
    private final com.google.protobuf.CodedOutputStream out;

    private CodedOutputStream(com.google.protobuf.CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(buffer));
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(output));
    }

    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        return new CodedOutputStream(com.google.protobuf.CodedOutputStream.newInstance(output, bufferSize));
    }

    public static int computePreferredBufferSize(int dataLength) {
        return dataLength > DEFAULT_BUFFER_SIZE ? DEFAULT_BUFFER_SIZE : dataLength;
    }

    public static int computeRawVarint32Size(int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(fieldNumber, value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return com.google.protobuf.CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value.size2()) + value.size2();
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
        return com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    public static int computeMessageSizeNoTag(ProtoMessage value) {
        int size = value.getSerializedSize();
        return com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        out.writeEnum(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.toByteArray());
    }

    public void writeMessage(int fieldNumber, ProtoMessage value) throws IOException {
        out.writeTag(fieldNumber, com.google.protobuf.WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.getSerializedSize());
        value.writeRawTo(this);
    }

    public void writeRawVarint32(int value) throws IOException {
        out.writeUInt32NoTag(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }
}
