/*
 * Decodes twelve strings once, at class initialization, and stores them as four public arrays of
 * three, in the order each group is computed. StringDecoder and CodecUtils helpers produce some of
 * the strings. The rest are decoded inline: a CharCursor walks the source, each character goes
 * through the CharCodec picked for it, and its code is shifted by a position-dependent amount
 * built from a 16-bit key taken from a KeyProvider value. The array references are final, but any
 * caller can still overwrite their elements.
 */
package app.core;

/**
 * Holds groups of decoded strings.
 */
public class StringConstants2 {
    public static final String[] FirstGroup;
    public static final String[] SecondGroup;
    public static final String[] ThirdGroup;
    public static final String[] FourthGroup;

    static {
        String tmp1 = StringDecoderD.decode("",
                (short) (KeyProviderE.value() ^ 0xffffb36e), (short) (KeyProviderE.value() ^ 0xffffb9da));
        // Shifted up by three times the key plus the position; for key 2, position 1 moves up by
        // 7.
        short key2 = (short) (KeyProviderD2.value() ^ 0x4cf);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars2[index2] = codec.fromCode(key2 + key2 + key2 + index2 + codec.toCode(ch));
            index2++;
        }
        String tmp2 = new String(chars2, 0, index2);
        // Shifted up by twice the key plus the position.
        short key3 = (short) (KeyProviderD2.value() ^ 0x3bc7);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars3[index3] = codec.fromCode(key3 + key3 + index3 + codec.toCode(ch));
            index3++;
        }
        String tmp3 = new String(chars3, 0, index3);
        FirstGroup = new String[]{tmp1, tmp2, tmp3};

        String tmp4 = StringDecoderC.decode("",
                (short) (KeyProviderB.value() ^ 0xffffb5d0), (short) (KeyProviderB.value() ^ 0xffffd364));
        short key5 = (short) (KeyProviderC.value() ^ 0xffffedf6);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Shifted down by key XOR position; key 6 at position 3 gives 5.
            chars5[index5] = codec.fromCode(codec.toCode(ch) - (key5 ^ index5));
            index5++;
        }
        String tmp5 = new String(chars5, 0, index5);
        short key6 = (short) (KeyProviderB.value() ^ 0xffffa217);
        short step6 = (short) (KeyProviderB.value() ^ 0xfffff0db);
        int[] chars6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int index6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Multiplication binds tighter than XOR, so position 2 with step 3 and key 1 gives 6 ^
            // 1 = 7 added.
            chars6[index6] = codec.fromCode((index6 * step6 ^ key6) + codec.toCode(ch));
            index6++;
        }
        String tmp6 = new String(chars6, 0, index6);
        SecondGroup = new String[]{tmp4, tmp5, tmp6};

        short key7 = (short) (KeyProviderD.value() ^ 0xffffa9f6);
        int[] chars7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Shifted up by key XOR position.
            chars7[index7] = codec.fromCode((key7 ^ index7) + codec.toCode(ch));
            index7++;
        }
        String tmp7 = new String(chars7, 0, index7);
        short key8 = (short) (KeyProviderD.value() ^ 0xffffb11a);
        int[] chars8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // Precedence makes this keys[i % len] ^ (key8 + key8 + index8). Key 1, position 2 and
            // a table entry of 8 give 8 ^ 4 = 12 added. The modulo wraps the table for any length,
            // and an empty KEYS array throws ArithmeticException.
            chars8[index8] = codec.fromCode((keys[index8 % keys.length] ^ key8 + key8 + index8) + code);
            index8++;
        }
        String tmp8 = new String(chars8, 0, index8);
        String tmp9 = StringDecoderB.decode("",
                (short) (KeyProviderF.value() ^ 0x6497), (short) (KeyProviderF.value() ^ 0x582));
        ThirdGroup = new String[]{tmp7, tmp8, tmp9};

        String tmp10 = CodecUtils.decode("", (short) (KeyProviderH.value() ^ 0x65d6), (short) (KeyProviderH.value() ^ 0x2655));
        short key11 = (short) (KeyProviderD.value() ^ 0xffffd8bd);
        int[] chars11 = new int["".length()];
        CharCursor cursor11 = new CharCursor("");
        int index11 = 0;
        while (cursor11.hasNext()) {
            int ch = cursor11.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            // Here the code drops by keys[i % len] ^ (key11 + index11). Table entry 8, key 1 and
            // position 2 give 8 ^ 3 = 11 subtracted.
            chars11[index11] = codec.fromCode(code - (keys[index11 % keys.length] ^ key11 + index11));
            index11++;
        }
        String tmp11 = new String(chars11, 0, index11);
        // StringDecoderA decodes the last string with two keys from KeyProviderD, completing
        // FourthGroup.
        String tmp12 = StringDecoderA.decode("",
                (short) (KeyProviderD.value() ^ 0xffffa242), (short) (KeyProviderD.value() ^ 0xffffb655));
        FourthGroup = new String[]{tmp10, tmp11, tmp12};
    }
}
