package app.core;

public final class ShiftCodec extends StringHelperBase {
    // Each bit comes from b where e has it set, else from c.
    public static int choose(int e, int b, int c) {
        return (e & b) ^ (~e & c);
    }
}
