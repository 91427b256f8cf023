package app.core;

public class CharShifter extends CharCodecBase {
    private static final CharShifter INSTANCE = new CharShifter();

    public static CharShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharShifter of(int codePoint) {
        return INSTANCE;
    }
}
