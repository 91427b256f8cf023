/*
 * Builds key templates from a key size, a tag size and a hash type by chaining three builders,
 * then names the type with a string decoded in place. The two constants are built at class
 * initialization with key size 32, SHA256 and tag sizes 16 and 32.
 */
package app.core;

public final class KeyTemplates2
{
    /**
     * Puts hashType and tagSize into the first builder, combines that result with keySize, and
     * feeds it to Upr's builder with the decoded type string and BQr.TINK.
     */
    public static Upr createTemplate(final int keySize, final int tagSize, final hnr hashType) {
        final dZ params = dZ.Qr().eZr(hashType).xZr(tagSize).qDP();
        final Nnr format = Nnr.Pu().Qtr(params).Ptr(keySize).qDP();
        final MZr builder = Upr.Qr().Gjr(format.otP());
        // The type identifier is stored obfuscated and decoded here.
        final short key = (short)(KeyProviderF.get() ^ 0x97f);
        final int[] codepoints = new int["".length()];
        final CharCursor reader = new CharCursor("");
        int writeIndex = 0;
        while (reader.hasNext())
        {
            final int sourceCodepoint = reader.nextChar();
            final CharDecoder decoder = CharDecoder.of(sourceCodepoint);
            final int baseCodepoint = decoder.toCode(sourceCodepoint);
            final short[] table = StringDecoder.table;
            // Subtracts the table entry XORed with (key + index), since + binds tighter than ^.
            codepoints[writeIndex] = decoder.fromCode(baseCodepoint - (table[writeIndex % table.length] ^ key + writeIndex));
            writeIndex++;
        }
        return builder.djr(new String(codepoints, 0, writeIndex)).jjr(BQr.TINK).qDP();
    }

    
    /**
     * Static fields initialize in textual order, so this call runs first and reads KeyProviderF
     * and StringDecoder.table at that time.
     */
    public static final Upr TEMPLATE_TAG16 = createTemplate(32, 16, hnr.SHA256);

    
    public static final Upr TEMPLATE_TAG32 = createTemplate(32, 32, hnr.SHA256);
}
