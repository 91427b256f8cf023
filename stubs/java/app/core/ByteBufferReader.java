// Stands for Kryo's ByteBufferInput (com.esotericsoftware.kryo.io.ByteBufferInput, 4.0.x), which the app.core copy
// DirectByteReader (Kryo's UnsafeMemoryInput) extends. It is the real ByteBufferInput; the copy names its byte buffer
// (niobuffer) buffer and the buffer's capacity chunkSize, which are kept equal to the library's after each
// construction and setBuffer, and its readInts/readLongs/... readIntArray/readLongArray/..., handed on here.
// unsafeDisabled is the copy's name for varIntsEnabled: the copy sets it itself and reads it itself.
package app.core;

import com.esotericsoftware.kryo.io.ByteBufferInput;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferReader extends ByteBufferInput {
    public ByteBuffer buffer;
    public int chunkSize;
    public boolean unsafeDisabled;

    public ByteBufferReader() {
        super();
        sync();
    }

    public ByteBufferReader(int bufferSize) {
        super(bufferSize);
        sync();
    }

    public ByteBufferReader(long address, int bufferSize) {
        super(address, bufferSize);
        sync();
    }

    public ByteBufferReader(InputStream inputStream) {
        super(inputStream);
        sync();
    }

    public ByteBufferReader(InputStream inputStream, int bufferSize) {
        super(inputStream, bufferSize);
        sync();
    }

    public ByteBufferReader(ByteBuffer byteBuffer) {
        super(byteBuffer);
        sync();
    }

    public ByteBufferReader(byte[] bytes) {
        super(bytes);
        sync();
    }

    private void sync() {
        buffer = niobuffer;
        chunkSize = capacity;
    }

    @Override
    public void setBuffer(ByteBuffer byteBuffer) {
        super.setBuffer(byteBuffer);
        sync();
    }

    public int[] readIntArray(int length, boolean optimizePositive) {
        return readInts(length, optimizePositive);
    }

    public long[] readLongArray(int length, boolean optimizePositive) {
        return readLongs(length, optimizePositive);
    }

    public float[] readFloatArray(int length) {
        return readFloats(length);
    }

    public short[] readShortArray(int length) {
        return readShorts(length);
    }

    public char[] readCharArray(int length) {
        return readChars(length);
    }

    public double[] readDoubleArray(int length) {
        return readDoubles(length);
    }
}
