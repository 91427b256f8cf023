package app.core;

public interface ByteCodec {
    int decodeInto(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    int encodeInto(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int size();
}
