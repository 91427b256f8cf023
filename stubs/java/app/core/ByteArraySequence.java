// Stands for the ByteSequence over a byte array that protobuf-lite's TextFormatEscaper builds inside escapeBytes
// (an anonymous class there): TextEscaper's byte view of an array.
package app.core;

public final class ByteArraySequence implements ByteSequence {
    private final byte[] input;

    public ByteArraySequence(byte[] input) {
        this.input = input;
    }

    @Override
    public byte byteAt(int index) {
        return input[index];
    }

    @Override
    public int size() {
        return input.length;
    }
}
