// Stands for protobuf-lite's ByteString.SystemByteArrayCopier: the ByteProcessor that copies a byte range with
// System.arraycopy (ByteRangeCopier is the Arrays.copyOfRange one).
package app.core;

public final class UnsafeByteHelper implements ByteProcessor {
    public UnsafeByteHelper(Object marker) {
    }

    @Override
    public byte[] process(byte[] input, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(input, offset, copy, 0, length);
        return copy;
    }
}
