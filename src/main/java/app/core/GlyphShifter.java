package app.core;

public class GlyphShifter extends CharCodecBase {
    private static final GlyphShifter INSTANCE = new GlyphShifter();

    public static GlyphShifter of(int codePoint) {
        return INSTANCE;
    }
}
