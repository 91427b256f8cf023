/*
 * Contract to measure a frame's length in a buffer and decode either a whole buffer or an offset
 * and length slice.
 */
package app.core;

public interface FrameDecoder {
    public int lengthOf(byte[] buf);

    public byte[] decode(byte buf[])
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public byte[] decode(byte buf[], int offset, int length)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
