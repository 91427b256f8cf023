/*
 * Computes six string constants once, in the static initializer, and stores them in final fields.
 * Three of them are rebuilt char by char with CharCodec and a per-index key, and one of those also
 * mixes in KeyTable entries. The other three are produced by LabelDecoder, PhraseDecoder and
 * NameDecoder. Every key is a seed value XORed with fixed masks, so changing any seed changes the
 * strings that depend on it.
 */
package app.core;

/**
 * String constants decoded when the class is initialized.
 */
public final class Constants2 {

    public static final String XOR_TEXT;
    public static final String LABEL_TEXT;
    public static final String OFFSET_TEXT;
    public static final String TABLE_TEXT;
    public static final String PHRASE_TEXT;
    public static final String NAME_TEXT;

    static {
        // mixKey is itself derived from a seed and is then XORed into ShiftSeed, so this shift
        // depends on both MixSeed and ShiftSeed.
        int mixKey = MixSeed.value() ^ (0x614bf81a ^ 0xca642093);
        short shift = (short) (ShiftSeed.value() ^ mixKey);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each char is lowered by shift XOR its index, so the amount changes with position. At
            // index 0 it is just shift.
            codes[count] = codec.encode(codec.decode(ch) - (shift ^ count));
            count++;
        }
        XOR_TEXT = new String(codes, 0, count);
        LABEL_TEXT = LabelDecoder.decode("", (short) (MaskSeed.value() ^ (0x1e0c1fef ^ 0xe1f3f3bd)),
                (short) (MaskSeed.value() ^ (0x44859e35 ^ 0xbb7a3a62)));
        short offsetShift = (short) (XorSeed.value() ^ (0x348031c7 ^ 0x34805b3d));
        int[] offsetCodes = new int["".length()];
        CharCursor offsetCursor = new CharCursor("");
        int offsetCount = 0;
        while (offsetCursor.hasNext()) {
            int ch = offsetCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // In this loop the per-position amount is added rather than subtracted.
            offsetCodes[offsetCount] = codec.encode((offsetShift ^ offsetCount) + codec.decode(ch));
            offsetCount++;
        }
        OFFSET_TEXT = new String(offsetCodes, 0, offsetCount);
        short tableShift = (short) (TableSeed.value() ^ (0x337b829d ^ 0xcc84237e));
        int[] tableCodes = new int["".length()];
        CharCursor tableCursor = new CharCursor("");
        int tableCount = 0;
        while (tableCursor.hasNext()) {
            int ch = tableCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.entries;
            // By Java precedence this computes the table entry XOR (tableShift + tableShift +
            // tableCount), not (entry XOR tableShift) plus the rest. Taking the index modulo the
            // table length reuses the table for strings longer than it, and an empty table makes
            // the modulo throw ArithmeticException.
            tableCodes[tableCount] = codec.encode((table[tableCount % table.length] ^ tableShift + tableShift + tableCount) + decoded);
            tableCount++;
        }
        TABLE_TEXT = new String(tableCodes, 0, tableCount);
        // phraseKey is derived from MaskSeed and then XORed with ShiftSeed, so this decode depends
        // on two seeds.
        int phraseKey = MaskSeed.value() ^ 0x4321d4c9;
        PHRASE_TEXT = PhraseDecoder.decode("", (short) (ShiftSeed.value() ^ phraseKey),
                (short) (ShiftSeed.value() ^ (0x23b15453 ^ 0x23b12402)));
        // nameKey is derived from PadSeed and then combined with OffsetSeed, so this decode also
        // depends on two seeds.
        int nameKey = PadSeed.value() ^ 0xdc660be1;
        NAME_TEXT = NameDecoder.decode("", (short) (OffsetSeed.value() ^ nameKey),
                (short) (OffsetSeed.value() ^ (0x3336ce8d ^ 0x33368d11)));
    }
}
