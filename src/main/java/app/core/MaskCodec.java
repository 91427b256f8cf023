package app.core;

public final class MaskCodec extends StringHelperBase {
    // Each bit is the one that at least two of a, b and c hold.
    public static int majority(int a, int b, int c) {
        return (a & b) ^ (a & c) ^ (b & c);
    }
}
