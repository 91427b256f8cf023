package app.core;

public class CharMapper extends CharCodecBase {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }
}
