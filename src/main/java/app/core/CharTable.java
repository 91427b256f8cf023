package app.core;

public class CharTable extends CharCodecBase {
    private static final CharTable INSTANCE = new CharTable();

    public static String decode(String text, short key, short step) {
        return StringHelperBase.decode(text, key, step);
    }

    public static CharTable forCodePoint(int codePoint) {
        return INSTANCE;
    }
}
