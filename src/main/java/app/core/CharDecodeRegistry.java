package app.core;

public class CharDecodeRegistry extends CharCodecBase {
    private static final CharDecodeRegistry INSTANCE = new CharDecodeRegistry();

    public static CharDecodeRegistry forCodePoint(int codePoint) {
        return INSTANCE;
    }
}
