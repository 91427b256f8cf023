/*
 * Holds 29 string constants, each computed once and in field order when the class is first
 * initialized. Each constant takes one or two 16-bit keys, made by XORing a key provider's value
 * with a constant and casting to short, which keeps the low 16 bits. An inline loop may then turn
 * each source character into a code, shift it by an amount that depends on the key and the
 * position, and turn it back. Otherwise the literal and keys go to a helper decoder. ZERO is the
 * start index for every buffer, so every key provider here is read during class initialization.
 */
package app.core;

public final class DecodedStrings
{
    /**
     * Start index for each decode buffer and the offset for each String built from one.
     */
    public static final int ZERO = 0;
        
        public static final int ONE = 1;    
    public static final int TWO = 2;
        
    
    /**
     * Like every field below, this is assigned exactly once in the static block; Java rejects both
     * a second assignment and a missing one.
     */
    public static final String DECODED_STRING01;

      public static final String DECODED_STRING02;
     
     public static final String DECODED_STRING03;

   public static final String DECODED_STRING04;

   public static final String DECODED_STRING05;

public static final String DECODED_STRING06;
  
public static final String DECODED_STRING07;

   public static final String DECODED_STRING08;

public static final String DECODED_STRING09;
 

public static final String DECODED_STRING10;

public static final String DECODED_STRING11;

   public static final String DECODED_STRING12;

   public static final String DECODED_STRING13;
    
public static final String DECODED_STRING14;
    
public static final String DECODED_STRING15;
    
public static final String DECODED_STRING16;

    public static final String DECODED_STRING17;

    public static final String DECODED_STRING18;
    
    public static final String DECODED_STRING19;

    public static final String DECODED_STRING20;

    public static final String DECODED_STRING21;

    public static final String DECODED_STRING22;

    public static final String DECODED_STRING23;
 
   public static final String DECODED_STRING24;

    public static final String DECODED_STRING25;

    public static final String DECODED_STRING26;

   public static final String DECODED_STRING27;

    public static final String DECODED_STRING28;
    
    public static final String DECODED_STRING29;
    
    

    /**
     * If a provider or helper throws here, class initialization fails, and any later access to the
     * class raises NoClassDefFoundError.
     */
    static
    {
        // Every constant is decoded from an obfuscated literal when the class loads.
        final short key01 = (short)(KeyProviderF.get() ^ (0x3ea92218 ^ 0x3ea92077));
        // Each loop pass reads one source character, writes one slot and advances writeIndex01,
        // which later becomes the String's length.
        final int[] codepoints01 = new int["".length()];
        final CharCursor reader01 = new CharCursor("");
        int writeIndex01 = ZERO;
        while (reader01.hasNext())
        {
            final int sourceCodepoint01 = reader01.nextChar();
            final CharDecoder decoder01 = CharDecoder.of(sourceCodepoint01);
            // Adds three times the key plus the position to the character code; at position 2 the
            // shift is 3*key01 + 2.
            codepoints01[writeIndex01] = decoder01.fromCode(key01 + key01 + key01 + writeIndex01 + decoder01.toCode(sourceCodepoint01));
            writeIndex01++;
        }
        DECODED_STRING01 = new String(codepoints01, ZERO, writeIndex01);

        // Two-step key: one provider's value is XORed with a constant here, then XORed with a
        // second provider's value when the short is formed.
        final int encodedKey02 = KeyProviderB.get() ^ 0xbcde5cdd;
        // Delegates the whole decode to HashUtils.decryptString with a single 16-bit key.
        DECODED_STRING02 = HashUtils.decryptString("", (short)(KeySource.get() ^ encodedKey02));

        final int encodedKey03 = KeySource.get() ^ (0x77e786e2 ^ 0xd32abe62);
        // Passes two keys, both XORed with KeyProviderD; the second also carries KeySource's value
        // through encodedKey03.
        DECODED_STRING03 = AppInfoLoader.decodeStringOffset("", (short)(KeyProviderD.get() ^ (0x193de192 ^ 0xe6c23d16)), (short)(KeyProviderD.get() ^ encodedKey03));

        // Single-key helper; the key's constant is folded from three XORed literals.
        DECODED_STRING04 = Mathx.decodeXorString("", (short)(KeyProviderF.get() ^ (0x78568e4a ^ 0x49ca0fc7 ^ 0x319c85a9)));

        final int encodedKey05 = KeyProviderB.get() ^ 0xbcde0082;
        final short rotKey05 = (short)(KeyProviderE.get() ^ encodedKey05);
        final short stepKey05 = (short)(KeyProviderE.get() ^ (0x1fac5a70 ^ 0x1db906be ^ 0xfdeae0b1));
        final int[] codepoints05 = new int["".length()];
        final CharCursor reader05 = new CharCursor("");
        int writeIndex05 = ZERO;
        while (reader05.hasNext())
        {
            final int sourceCodepoint05 = reader05.nextChar();
            final CharDecoder decoder05 = CharDecoder.of(sourceCodepoint05);
            // The shift is (index*stepKey05) XOR rotKey05; at index 0 it is just rotKey05, and at
            // index 3 it is (3*stepKey05) ^ rotKey05.
            codepoints05[writeIndex05] = decoder05.fromCode((writeIndex05 * stepKey05 ^ rotKey05) + decoder05.toCode(sourceCodepoint05));
            writeIndex05++;
        }
        DECODED_STRING05 = new String(codepoints05, ZERO, writeIndex05);

        final int encodedKey06 = KeyProviderD.get() ^ (0x5b5c3cab ^ 0xac1b051b);
        // If KeyProviderD returns the same value on both calls, its bits cancel and the key equals
        // the low 16 bits of the XOR constant.
        final short mixKey06 = (short)(KeyProviderD.get() ^ encodedKey06);
        final int[] codepoints06 = new int["".length()];
        final CharCursor reader06 = new CharCursor("");
        int writeIndex06 = ZERO;
        while (reader06.hasNext())
        {
            final int sourceCodepoint06 = reader06.nextChar();
            final CharDecoder decoder06 = CharDecoder.of(sourceCodepoint06);
            // The shift is mixKey06 XOR the position, so positions 0 and 1 differ only in the
            // lowest bit of the shift.
            codepoints06[writeIndex06] = decoder06.fromCode((mixKey06 ^ writeIndex06) + decoder06.toCode(sourceCodepoint06));
            writeIndex06++;
        }
        DECODED_STRING06 = new String(codepoints06, ZERO, writeIndex06);

        final short mixKey07 = (short)(KeySource.get() ^ (0x4b3a6bc2 ^ 0xb4c5c723));
        final int[] codepoints07 = new int["".length()];
        final CharCursor reader07 = new CharCursor("");
        int writeIndex07 = ZERO;
        while (reader07.hasNext())
        {
            final int sourceCodepoint07 = reader07.nextChar();
            final CharDecoder decoder07 = CharDecoder.of(sourceCodepoint07);
            final int baseCodepoint07 = decoder07.toCode(sourceCodepoint07);
            final short[] table07 = StringDecoder.table;
            // Since + binds tighter than ^, the table entry is XORed with (2*mixKey07 + index);
            // the table index wraps modulo the table length.
            codepoints07[writeIndex07] = decoder07.fromCode((table07[writeIndex07 % table07.length] ^ mixKey07 + mixKey07 + writeIndex07) + baseCodepoint07);
            writeIndex07++;
        }
        DECODED_STRING07 = new String(codepoints07, ZERO, writeIndex07);

        final short baseKey08 = (short)(KeyProviderD.get() ^ (0x3c21a9fb ^ 0xc3de4495));
        final short maskKey08 = (short)(KeyProviderD.get() ^ (0x39c2dfe5 ^ 0xc63d6567));
        final int[] codepoints08 = new int["".length()];
        final CharCursor reader08 = new CharCursor("");
        int writeIndex08 = ZERO;
        while (reader08.hasNext())
        {
            final int sourceCodepoint08 = reader08.nextChar();
            final CharDecoder decoder08 = CharDecoder.of(sourceCodepoint08);
            // Net shift is baseKey08 - maskKey08 + index; position 4 adds four more than position
            // 0.
            codepoints08[writeIndex08] = decoder08.fromCode(baseKey08 + writeIndex08 + decoder08.toCode(sourceCodepoint08) - maskKey08);
            writeIndex08++;
        }
        DECODED_STRING08 = new String(codepoints08, ZERO, writeIndex08);

        final int encodedKey09 = KeySource.get() ^ 0x5b329ef1;
        final short offsetKey09 = (short)(KeyProviderH.get() ^ (0x69791c4f ^ 0x69794f77));
        final short stepKey09 = (short)(KeyProviderH.get() ^ encodedKey09);
        final int[] codepoints09 = new int["".length()];
        final CharCursor reader09 = new CharCursor("");
        int writeIndex09 = ZERO;
        while (reader09.hasNext())
        {
            final int sourceCodepoint09 = reader09.nextChar();
            final CharDecoder decoder09 = CharDecoder.of(sourceCodepoint09);
            final int baseCodepoint09 = decoder09.toCode(sourceCodepoint09);
            final short[] table09 = StringDecoder.table;
            // Subtracts rather than adds: the table entry XORed with (index*stepKey09 +
            // offsetKey09), by operator precedence.
            codepoints09[writeIndex09] = decoder09.fromCode(baseCodepoint09 - (table09[writeIndex09 % table09.length] ^ writeIndex09 * stepKey09 + offsetKey09));
            writeIndex09++;
        }
        DECODED_STRING09 = new String(codepoints09, ZERO, writeIndex09);

        final short mixKey10 = (short)(KeyProviderF.get() ^ (0x63687c4f ^ 0x3c0017f7 ^ 0x5f68552b));
        final int[] codepoints10 = new int["".length()];
        final CharCursor reader10 = new CharCursor("");
        int writeIndex10 = ZERO;
        while (reader10.hasNext())
        {
            final int sourceCodepoint10 = reader10.nextChar();
            final CharDecoder decoder10 = CharDecoder.of(sourceCodepoint10);
            final int baseCodepoint10 = decoder10.toCode(sourceCodepoint10);
            final short[] table10 = StringDecoder.table;
            // Subtracts the table entry XORed with (mixKey10 + index).
            codepoints10[writeIndex10] = decoder10.fromCode(baseCodepoint10 - (table10[writeIndex10 % table10.length] ^ mixKey10 + writeIndex10));
            writeIndex10++;
        }
        DECODED_STRING10 = new String(codepoints10, ZERO, writeIndex10);

        final int encodedKey11 = KeySource.get() ^ 0x5b329561;
        final short offsetKey11 = (short)(KeyProviderD2.get() ^ (0x36d24506 ^ 0x36d26dfa));
        final short stepKey11 = (short)(KeyProviderD2.get() ^ encodedKey11);
        final int[] codepoints11 = new int["".length()];
        final CharCursor reader11 = new CharCursor("");
        int writeIndex11 = ZERO;
        while (reader11.hasNext())
        {
            final int sourceCodepoint11 = reader11.nextChar();
            final CharDecoder decoder11 = CharDecoder.of(sourceCodepoint11);
            // Subtracts (index*stepKey11) XOR offsetKey11; here the XOR joins the product and the
            // offset, with no table lookup.
            codepoints11[writeIndex11] = decoder11.fromCode(decoder11.toCode(sourceCodepoint11) - (writeIndex11 * stepKey11 ^ offsetKey11));
            writeIndex11++;
        }
        DECODED_STRING11 = new String(codepoints11, ZERO, writeIndex11);

        final int encodedKey12 = KeyProviderE.get() ^ (0x694360ca ^ 0x3d931727);
        // Single key whose two halves come from different providers, KeyProviderE through
        // encodedKey12 and KeyProviderD here.
        DECODED_STRING12 = StringDecoder.decodeTriple("", (short)(KeyProviderD.get() ^ encodedKey12));

        final int encodedKey13 = KeyProviderF.get() ^ (0x26f19077 ^ 0xfa97f59b);
        final short mixKey13 = (short)(KeyProviderF.get() ^ encodedKey13);
        final int[] codepoints13 = new int["".length()];
        final CharCursor reader13 = new CharCursor("");
        int writeIndex13 = ZERO;
        while (reader13.hasNext())
        {
            final int sourceCodepoint13 = reader13.nextChar();
            final CharDecoder decoder13 = CharDecoder.of(sourceCodepoint13);
            // Subtracts 2*mixKey13 + index from each code; at index 1 that is 2*mixKey13 + 1.
            codepoints13[writeIndex13] = decoder13.fromCode(decoder13.toCode(sourceCodepoint13) - (mixKey13 + mixKey13 + writeIndex13));
            writeIndex13++;
        }
        DECODED_STRING13 = new String(codepoints13, ZERO, writeIndex13);

        final int encodedKey14 = KeyProviderH.get() ^ 0xa7cd0f3b;
        final int encodedKey14Low = KeySource.get() ^ 0x5b32ed0b;
        // Both keys are XORed with KeyProviderD2; the first also carries KeyProviderH's value and
        // the second KeySource's.
        DECODED_STRING14 = Mathx.decodeShiftedString("", (short)(KeyProviderD2.get() ^ encodedKey14), (short)(KeyProviderD2.get() ^ encodedKey14Low));

        final int encodedKey15 = KeyProviderB.get() ^ 0x4321cd1c;
        // The key joins KeyProviderB's and KeyProviderF's values.
        DECODED_STRING15 = StringDecoderA.decodeSingleKey("", (short)(KeyProviderF.get() ^ encodedKey15));

        final int encodedKey16 = KeyProviderH.get() ^ (0x4b3a16a1 ^ 0x1308ebfe);
        final int encodedKey16Low = KeySource.get() ^ 0xa4cd74be;
        // Both keys are XORed with KeySource, the first over KeyProviderH's value and the second
        // over KeySource's own.
        DECODED_STRING16 = Mathx.decodeMaskedString("", (short)(KeySource.get() ^ encodedKey16), (short)(KeySource.get() ^ encodedKey16Low));

        // The key comes from KeySourceAlt alone and a folded constant.
        DECODED_STRING17 = StringDecoder.decode("", (short)(KeySourceAlt.get() ^ (0x465823bc ^ 0x7972998d ^ 0x3f2aad9e)));

        final int encodedKey18 = KeySourceAlt.get() ^ (0x4c7a3477 ^ 0xf1243335);
        // Two keys through KeyProviderH; only the first also depends on KeySourceAlt.
        DECODED_STRING18 = StringDecoderD.decodeDualKey("", (short)(KeyProviderH.get() ^ encodedKey18), (short)(KeyProviderH.get() ^ (0x144a20cc ^ 0x144a28a7)));

        final short key19 = (short)(KeyProviderD2.get() ^ (0x1bacee8d ^ 0x1bac8819));
        final int[] codepoints19 = new int["".length()];
        final CharCursor reader19 = new CharCursor("");
        int writeIndex19 = ZERO;
        while (reader19.hasNext())
        {
            final int sourceCodepoint19 = reader19.nextChar();
            final CharDecoder decoder19 = CharDecoder.of(sourceCodepoint19);
            // Same add-three-keys-plus-position shape as the first constant, but the key comes
            // from KeyProviderD2.
            codepoints19[writeIndex19] = decoder19.fromCode(key19 + key19 + key19 + writeIndex19 + decoder19.toCode(sourceCodepoint19));
            writeIndex19++;
        }
        DECODED_STRING19 = new String(codepoints19, ZERO, writeIndex19);

        DECODED_STRING20 = HashUtils.decryptString("", (short)(KeyProviderD2.get() ^ (0x75f5bd4d ^ 0x6a8a582a ^ 0x1f7fd9f5)));

        final int encodedKey21 = KeySourceAlt.get() ^ (0x60866358 ^ 0x2227ce08);
        final short offsetKey21 = (short)(KeySource.get() ^ (0x726f85bb ^ 0x8d907110));
        final short maskKey21 = (short)(KeySource.get() ^ encodedKey21);
        final int[] codepoints21 = new int["".length()];
        final CharCursor reader21 = new CharCursor("");
        int writeIndex21 = ZERO;
        while (reader21.hasNext())
        {
            final int sourceCodepoint21 = reader21.nextChar();
            final CharDecoder decoder21 = CharDecoder.of(sourceCodepoint21);
            // Subtracts offsetKey21 + index, then maskKey21; at index 0 the total is offsetKey21 +
            // maskKey21.
            codepoints21[writeIndex21] = decoder21.fromCode(decoder21.toCode(sourceCodepoint21) - (offsetKey21 + writeIndex21) - maskKey21);
            writeIndex21++;
        }
        DECODED_STRING21 = new String(codepoints21, ZERO, writeIndex21);

        final int encodedKey22 = KeyProviderH.get() ^ 0x5832f701;
        final short mixKey22 = (short)(KeyProviderE.get() ^ encodedKey22);
        final int[] codepoints22 = new int["".length()];
        final CharCursor reader22 = new CharCursor("");
        int writeIndex22 = ZERO;
        while (reader22.hasNext())
        {
            final int sourceCodepoint22 = reader22.nextChar();
            final CharDecoder decoder22 = CharDecoder.of(sourceCodepoint22);
            // Subtracts mixKey22 XOR index, the subtracting counterpart of the adds used for the
            // 06 and 24 constants.
            codepoints22[writeIndex22] = decoder22.fromCode(decoder22.toCode(sourceCodepoint22) - (mixKey22 ^ writeIndex22));
            writeIndex22++;
        }
        DECODED_STRING22 = new String(codepoints22, ZERO, writeIndex22);

        final int encodedKey23 = KeySourceAlt.get() ^ 0x42a197a6;
        // Two keys, both XORed with KeyProviderB; only the first depends on KeySourceAlt.
        DECODED_STRING23 = AppInfoLoader.decodeStringXor("", (short)(KeyProviderB.get() ^ encodedKey23), (short)(KeyProviderB.get() ^ (0x5517032e ^ 0xaae8f59b)));

        final short mixKey24 = (short)(KeyProviderD2.get() ^ (0x1088da1d ^ 0x4aab1b89 ^ 0x5a23ea21));
        final int[] codepoints24 = new int["".length()];
        final CharCursor reader24 = new CharCursor("");
        int writeIndex24 = ZERO;
        while (reader24.hasNext())
        {
            final int sourceCodepoint24 = reader24.nextChar();
            final CharDecoder decoder24 = CharDecoder.of(sourceCodepoint24);
            // Adds mixKey24 XOR index, the same shape as the 06 constant with a
            // KeyProviderD2-based key.
            codepoints24[writeIndex24] = decoder24.fromCode((mixKey24 ^ writeIndex24) + decoder24.toCode(sourceCodepoint24));
            writeIndex24++;
        }
        DECODED_STRING24 = new String(codepoints24, ZERO, writeIndex24);

        final int encodedKey25 = KeyProviderH.get() ^ 0xa7cd7f06;
        // The key joins KeyProviderH's and KeySourceAlt's values.
        DECODED_STRING25 = StringDecoderD.decodeSingleKey("", (short)(KeySourceAlt.get() ^ encodedKey25));

        final int encodedKey26 = KeyProviderB.get() ^ 0xbcde5381;
        final short baseKey26 = (short)(KeyProviderB.get() ^ (0x6898da78 ^ 0x29c02b6d ^ 0xbea71665));
        final short maskKey26 = (short)(KeyProviderB.get() ^ encodedKey26);
        final int[] codepoints26 = new int["".length()];
        final CharCursor reader26 = new CharCursor("");
        int writeIndex26 = ZERO;
        while (reader26.hasNext())
        {
            final int sourceCodepoint26 = reader26.nextChar();
            final CharDecoder decoder26 = CharDecoder.of(sourceCodepoint26);
            // Same net shift shape as the 08 constant: baseKey26 - maskKey26 + index.
            codepoints26[writeIndex26] = decoder26.fromCode(baseKey26 + writeIndex26 + decoder26.toCode(sourceCodepoint26) - maskKey26);
            writeIndex26++;
        }
        DECODED_STRING26 = new String(codepoints26, ZERO, writeIndex26);

        final int encodedKey27 = KeySourceAlt.get() ^ (0x2e937cb6 ^ 0x93cd26aa);
        final int encodedKey27Step = KeySource.get() ^ 0x5b32d40d;
        final short offsetKey27 = (short)(KeyProviderD2.get() ^ encodedKey27);
        final short stepKey27 = (short)(KeyProviderD2.get() ^ encodedKey27Step);
        final int[] codepoints27 = new int["".length()];
        final CharCursor reader27 = new CharCursor("");
        int writeIndex27 = ZERO;
        while (reader27.hasNext())
        {
            final int sourceCodepoint27 = reader27.nextChar();
            final CharDecoder decoder27 = CharDecoder.of(sourceCodepoint27);
            final int baseCodepoint27 = decoder27.toCode(sourceCodepoint27);
            final short[] table27 = StringDecoder.table;
            // Same subtracting table shape as the 09 constant; the step and offset both pass
            // through KeyProviderD2.
            codepoints27[writeIndex27] = decoder27.fromCode(baseCodepoint27 - (table27[writeIndex27 % table27.length] ^ writeIndex27 * stepKey27 + offsetKey27));
            writeIndex27++;
        }
        DECODED_STRING27 = new String(codepoints27, ZERO, writeIndex27);

        // Single-key helper; the constant is folded from three XORed literals.
        DECODED_STRING28 = ByteCodec2.decodeKeyed("", (short)(KeyProviderE.get() ^ (0xe0c5207 ^ 0xc081587 ^ 0xfdfbcdea)));

        final int encodedKey29 = KeyProviderB.get() ^ 0xbcde71c6;
        final int encodedKey29Low = KeyProviderH.get() ^ (0x14b672dc ^ 0x4c84977f);
        // This last assignment ends the block; Java class initialization makes every other thread
        // that touches the class wait until all 29 fields are set.
        DECODED_STRING29 = StringDecoderA.decodeDualKey("", (short)(KeySource.get() ^ encodedKey29), (short)(KeySource.get() ^ encodedKey29Low));
    }
}
