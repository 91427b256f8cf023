package app.core;

/**
 * The per-character helper of the decode loops: every mapping hands back the value it is given, its salt is the
 * constant key and every code point counts as valid. The names that callers use (CharDecoder, CharCodec,
 * GlyphMapper, ...) extend this class and declare their own factories.
 */
public class CharCodecBase {
    public int charAt(int value) { return value; }

    public int charFor(int value) { return value; }

    public int charOf(int value) { return value; }

    public int codeOf(int value) { return value; }

    public int decode(int value) { return value; }

    public int decodeChar(int value) { return value; }

    public int encode(int value) { return value; }

    public int encodeChar(int value) { return value; }

    public int encodedValue(int value) { return value; }

    public int fromChar(int value) { return value; }

    public int fromCode(int value) { return value; }

    public int fromIndex(int value) { return value; }

    public int fromInt(int value) { return value; }

    public int fromKey(int value) { return value; }

    public int fromOffset(int value) { return value; }

    public int fromOrdinal(int value) { return value; }

    public int fromValue(int value) { return value; }

    public int getIndex(int value) { return value; }

    public int getSalt() { return KeyProviderBase.KEY; }

    public int indexOf(int value) { return value; }

    public boolean isValidCodePoint(int value) { return true; }

    public int mapCodePoint(int value) { return value; }

    public int offsetOf(int value) { return value; }

    public int toChar(int value) { return value; }

    public int toCode(int value) { return value; }

    public int toCodePoint(int value) { return value; }

    public int toIndex(int value) { return value; }

    public int toInt(int value) { return value; }

    public int toKey(int value) { return value; }

    public int toOffset(int value) { return value; }

    public int toOrdinal(int value) { return value; }

    public int toValue(int value) { return value; }

    public int valueOf(int value) { return value; }
}
