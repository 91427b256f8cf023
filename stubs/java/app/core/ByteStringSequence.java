// Stands for the ByteSequence over a ByteString that protobuf-lite's TextFormatEscaper builds inside escapeBytes
// (an anonymous class there): TextEscaper's byte view of an app.core ByteString.
package app.core;

public final class ByteStringSequence implements ByteSequence {
    private final ByteString input;

    public ByteStringSequence(ByteString input) {
        this.input = input;
    }

    @Override
    public byte byteAt(int index) {
        return input.byteAt(index);
    }

    @Override
    public int size() {
        return input.size();
    }
}
