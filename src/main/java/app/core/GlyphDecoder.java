package app.core;

public final class GlyphDecoder extends StringHelperBase {
}
