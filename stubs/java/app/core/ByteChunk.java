// Stands for protobuf-lite's LeafByteString (a flat piece of a rope) as the app.core copy BufferChainStream (the
// rope's input stream) reads it: its size, one byte, and a range copied out.
package app.core;

public final class ByteChunk {
    public final byte[] bytes;

    public ByteChunk(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public void copyRangeTo(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }
}
