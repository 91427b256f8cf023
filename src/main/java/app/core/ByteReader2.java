package app.core;

/**
 * Base for readers over a byte array with a current position.
 */
public abstract class ByteReader2 {
    public int position;
    public byte[] buffer;

    public abstract boolean readBytes(byte[] out, int offset, int length, boolean inverse);

    public abstract int skip(int count);
}
