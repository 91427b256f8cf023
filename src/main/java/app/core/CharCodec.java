package app.core;

public class CharCodec extends CharCodecBase {
    private static final CharCodec INSTANCE = new CharCodec();

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }
}
