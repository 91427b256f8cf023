package app.core;

public class GlyphShift extends CharCodecBase {
    private static final GlyphShift INSTANCE = new GlyphShift();

    public static GlyphShift of(int codePoint) {
        return INSTANCE;
    }
}
