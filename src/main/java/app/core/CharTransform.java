package app.core;

public class CharTransform extends CharCodecBase {
    private static final CharTransform INSTANCE = new CharTransform();

    public static CharTransform forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform of(int codePoint) {
        return INSTANCE;
    }
}
