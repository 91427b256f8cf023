package app.core;

public final class TextCodec extends StringHelperBase {
    // The short with its two bytes swapped, as an unsigned value (Endian.reverseBytes builds on it).
    public static int toUnsigned(short value) {
        return Short.reverseBytes(value) & 0xffff;
    }
}
