package app.core;

public class CharDecoder extends CharCodecBase {
    private static final CharDecoder INSTANCE = new CharDecoder();

    public static String decode(String text, short key) {
        return StringHelperBase.decode(text, key);
    }

    public static CharDecoder forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder forType(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder of(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder select(int codePoint) {
        return INSTANCE;
    }
}
