// Stands for protobuf-lite's CodedInputStream.RefillCallback (private in the library): told before the input
// stream's buffer is refilled, so that a reader of the bytes so far (ByteChunkBuffer) can keep them.
package app.core;

public interface RefillListener {
    void flushChunk();
}
