/*
 * Holds a debug flag and two text constants, both computed once when the class loads, by running
 * key-derived numbers through a per-character transform.
 */
package app.core;

public final class BadgeConstants {

    public static final boolean DEBUG = false;
    public static final String ENCODED_TEXT;
    public static final String DECODED_TEXT;

    static {
        int mask = KeyProviderE.key() ^ (0x32f56b0c ^ 0x99daa67f);
        ENCODED_TEXT = Mathx.decodeXorString("", (short) (KeyProviderD2.key() ^ mask));
        int seed = KeySource.key() ^ (0x5a945eda ^ 0xe7ca5577);
        short key = (short) (KeyProviderH.key() ^ seed);
        short step = (short) (KeyProviderH.key() ^ (0x368498b ^ 0x7a45642e ^ 0x792d4b7a));
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            // Each output code point depends on its position: the index times step, XORed with
            // key, is added to the mapped value of the input code point.
            decoded[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
            index++;
        }
        // The array is sized by char count, but only index entries are filled, one per code point
        // read, so the string is cut at index.
        DECODED_TEXT = new String(decoded, 0, index);
    }
}
