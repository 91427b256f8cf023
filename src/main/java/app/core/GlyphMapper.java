package app.core;

public class GlyphMapper extends CharCodecBase {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    public static GlyphMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMapper of(int codePoint) {
        return INSTANCE;
    }
}
