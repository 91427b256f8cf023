package app.core;

public class Glyph extends CharCodecBase {
    private static final Glyph INSTANCE = new Glyph();

    public static Glyph of(int codePoint) {
        return INSTANCE;
    }
}
