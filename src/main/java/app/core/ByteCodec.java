/*
 * Declares a codec that decodes or encodes from an input array and offset into an output array and
 * offset, plus reset and size. Every method except size may throw the reflective exceptions
 * listed, and both static helpers forward to StringHelperBase.
 */
package app.core;

public interface ByteCodec {
    int decodeInto(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    int encodeInto(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int size();

    // String helpers, as in StringHelperBase.
    static String decodeKeyed(String text, short key) { return StringHelperBase.decodeKeyed(text, key); }
    static String decodeWithOffset(String text, short key, short step) { return StringHelperBase.decodeWithOffset(text, key, step); }
}
