package app.core;

public class GlyphCodec extends CharCodecBase {
    private static final GlyphCodec INSTANCE = new GlyphCodec();

    public static String decodePair(String text, short key, short step) {
        return StringHelperBase.decodePair(text, key, step);
    }

    public static GlyphCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphCodec of(int codePoint) {
        return INSTANCE;
    }
}
