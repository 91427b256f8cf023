package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import sun.nio.ch.DirectBuffer;

/**
 * Reads primitive values and arrays straight from the memory of a direct buffer through Unsafe.
 */
public final class DirectByteReader extends ByteBufferReader {
    public long address;

    public DirectByteReader() {
        unsafeDisabled = false;
    }

    public DirectByteReader(int bufferSize) {
        super(bufferSize);
        unsafeDisabled = false;
        updateAddress();
    }

    public DirectByteReader(long address, int bufferSize) {
        super(address, bufferSize);
        unsafeDisabled = false;
        updateAddress();
    }

    public DirectByteReader(InputStream inputStream) {
        super(inputStream);
        unsafeDisabled = false;
        updateAddress();
    }

    public DirectByteReader(InputStream inputStream, int bufferSize) {
        super(inputStream, bufferSize);
        unsafeDisabled = false;
        updateAddress();
    }

    public DirectByteReader(ByteBuffer byteBuffer) {
        super(byteBuffer);
        unsafeDisabled = false;
        updateAddress();
    }

    public DirectByteReader(byte[] bytes) {
        super(bytes);
        unsafeDisabled = false;
        updateAddress();
    }

    @Override
    public void setBuffer(ByteBuffer byteBuffer) {
        super.setBuffer(byteBuffer);
        updateAddress();
    }

    private void updateAddress() {
        address = ((DirectBuffer) buffer).address();
    }

    /**
     * Reads 4 bytes as an int.
     */
    @Override
    public int readInt() throws ReflectionError {
        require(4);
        int result = UnsafeUtil.unsafe().getInt(address + position);
        position += 4;
        return result;
    }

    /**
     * Reads 4 bytes as a float.
     */
    @Override
    public float readFloat() throws ReflectionError {
        require(4);
        float result = UnsafeUtil.unsafe().getFloat(address + position);
        position += 4;
        return result;
    }

    /**
     * Reads 2 bytes as a short.
     */
    @Override
    public short readShort() throws ReflectionError {
        require(2);
        short result = UnsafeUtil.unsafe().getShort(address + position);
        position += 2;
        return result;
    }

    /**
     * Reads 8 bytes as a long.
     */
    @Override
    public long readLong() throws ReflectionError {
        require(8);
        long result = UnsafeUtil.unsafe().getLong(address + position);
        position += 8;
        return result;
    }

    /**
     * Syncs the buffer position, then reads a boolean through the superclass.
     */
    @Override
    public boolean readBoolean() throws ReflectionError {
        ((Buffer) buffer).position(position);
        return super.readBoolean();
    }

    /**
     * Syncs the buffer position, then reads a byte through the superclass.
     */
    @Override
    public byte readByte() throws ReflectionError {
        ((Buffer) buffer).position(position);
        return super.readByte();
    }

    /**
     * Reads 2 bytes as a char.
     */
    @Override
    public char readChar() throws ReflectionError {
        require(2);
        char result = UnsafeUtil.unsafe().getChar(address + position);
        position += 2;
        return result;
    }

    /**
     * Reads 8 bytes as a double.
     */
    @Override
    public double readDouble() throws ReflectionError {
        require(8);
        double result = UnsafeUtil.unsafe().getDouble(address + position);
        position += 8;
        return result;
    }

    @Override
    public int readVarInt(boolean optimizePositive) throws ReflectionError {
        if (!unsafeDisabled) {
            return readInt();
        } else {
            return super.readVarInt(optimizePositive);
        }
    }

    @Override
    public long readVarLong(boolean optimizePositive) throws ReflectionError {
        if (!unsafeDisabled) {
            return readLong();
        } else {
            return super.readVarLong(optimizePositive);
        }
    }

    /**
     * Reads the specified number of ints by copying memory, unless unsafe access is disabled.
     *
     * @see UnsafeUtil#intArrayBaseOffset
     */
    @Override
	public final int[] readIntArray(int length, boolean optimizePositive) throws ReflectionError {
        if (!unsafeDisabled) {
            int[] array = new int[length];
            int bytesToCopy = length << 2;
            copyMemory(array, UnsafeUtil.intArrayBaseOffset, 0L, bytesToCopy);
            return array;
        } else {
            return super.readIntArray(length, optimizePositive);
        }
    }

    /**
     * Reads the specified number of longs by copying memory, unless unsafe access is disabled.
     *
     * @see UnsafeUtil#longArrayBaseOffset
     */
    @Override
    public final long[] readLongArray(int length, boolean optimizePositive) throws ReflectionError {
        if (!unsafeDisabled) {
            long[] array = new long[length];
            int bytesToCopy = length << 3;
            copyMemory(array, UnsafeUtil.longArrayBaseOffset, 0L, bytesToCopy);
            return array;
        } else {
            return super.readLongArray(length, optimizePositive);
        }
    }

    /**
     * Reads the specified number of floats by copying memory.
     *
     * @see UnsafeUtil#floatArrayBaseOffset
     */
    @Override
    public final float[] readFloatArray(int length) throws ReflectionError {
        float[] array = new float[length];
        int bytesToCopy = length << 2;
        copyMemory(array, UnsafeUtil.floatArrayBaseOffset, 0L, bytesToCopy);
        return array;
    }

    /**
     * Reads the specified number of shorts by copying memory.
     *
     * @see UnsafeUtil#shortArrayBaseOffset
     */
    @Override
    public final short[] readShortArray(int length) throws ReflectionError {
        short[] array = new short[length];
        int bytesToCopy = length << 1;
        copyMemory(array, UnsafeUtil.shortArrayBaseOffset, 0L, bytesToCopy);
        return array;
    }

    /**
     * Reads the specified number of chars by copying memory.
     *
     * @see UnsafeUtil#charArrayBaseOffset
     */
    @Override
    public final char[] readCharArray(int length) throws ReflectionError {
        char[] array = new char[length];
        int bytesToCopy = length << 1;
        copyMemory(array, UnsafeUtil.charArrayBaseOffset, 0L, bytesToCopy);
        return array;
    }

    /**
     * Reads the specified number of doubles by copying memory.
     *
     * @see UnsafeUtil#doubleArrayBaseOffset
     */
    @Override
    public final double[] readDoubleArray(int length) throws ReflectionError {
        double[] array = new double[length];
        int bytesToCopy = length << 3;
        copyMemory(array, UnsafeUtil.doubleArrayBaseOffset, 0L, bytesToCopy);
        return array;
    }

    @Override
    public byte[] readBytes(int length) throws ReflectionError {
        byte[] bytes = new byte[length];
        copyArray(bytes, 0L, length);
        return bytes;
    }

    /** Copies bytes into the given array, using the byte array base offset. */
    public final void copyArray(Object dst, long position, long length) throws ReflectionError {
        if (!dst.getClass().isArray()) {
            throw new ReflectionError(Mathx.decodeMaskedString("",
                    (short) (KeyProviderE.value() ^ 0xffffecd7),
                    (short) (KeyProviderE.value() ^ 0xffffc576)));
        }
        copyMemory(dst, UnsafeUtil.byteArrayBaseOffset, position, (int) length);
    }

    private final void copyMemory(Object dst, long offset, long position, int length) throws ReflectionError {
        int chunk = Math.min(limit - this.position, length);
        while (true) {
            UnsafeUtil.unsafe().copyMemory(null, address + this.position, dst, offset + position, chunk);
            this.position += chunk;
            length -= chunk;
            if (length == 0) {
                break;
            }
            position += chunk;
            chunk = Math.min(length, this.chunkSize);
            require(chunk);
        }
    }
}
