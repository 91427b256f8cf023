/*
 * Builds a fixed set of ECDSA key templates that use TINK output prefixes. Each template pairs a
 * hash, a curve and a signature encoding. createTemplate packs these parameters into a serialized
 * value and sets a type URL that it decodes at runtime through a keyed character mapping. The
 * static fields are set in declaration order when the class loads, so the key sources are read at
 * that time.
 */
package app.core;

public final class EcdsaTemplates {
    /**
     * Six combinations are built: P-256 with SHA-256, and P-384 and P-521 with SHA-512, each once
     * with DER and once with IEEE P1363 signature encoding.
     */
    public static final KeyTemplate P256_SHA256_DER = createTemplate(HashAlgorithm.SHA256, EllipticCurve2.NIST_P256, SignatureEncoding.DER);
    public static final KeyTemplate P384_SHA512_DER = createTemplate(HashAlgorithm.SHA512, EllipticCurve2.NIST_P384, SignatureEncoding.DER);
    public static final KeyTemplate P521_SHA512_DER = createTemplate(HashAlgorithm.SHA512, EllipticCurve2.NIST_P521, SignatureEncoding.DER);
    public static final KeyTemplate P256_SHA256_IEEE_P1363 = createTemplate(HashAlgorithm.SHA256, EllipticCurve2.NIST_P256, SignatureEncoding.IEEE_P1363);
    public static final KeyTemplate P384_SHA512_IEEE_P1363 = createTemplate(HashAlgorithm.SHA512, EllipticCurve2.NIST_P384, SignatureEncoding.IEEE_P1363);
    public static final KeyTemplate P521_SHA512_IEEE_P1363 = createTemplate(HashAlgorithm.SHA512, EllipticCurve2.NIST_P521, SignatureEncoding.IEEE_P1363);
    /**
     * Unlike the other templates, this one sets no value, only a decoded type URL and the TINK
     * prefix.
     */
    public static final KeyTemplate EmptyKeyTemplate = KeyTemplate.newBuilder().setTypeUrl(Mathx.decodeXorString("", (short) (DecoderKeyG.getKey() ^ 0x7aa5))).setOutputPrefixType(OutputPrefixType.TINK).build();

    public static KeyTemplate createTemplate(HashAlgorithm hashAlgorithm, EllipticCurve2 curve, SignatureEncoding encoding) {
        KeyParamsBuilder format = KeyParamsBuilder.newBuilder().setHashType(hashAlgorithm).setCurve(curve).setEncoding(encoding).build();
        ValueMessage params = ValueMessage.newBuilder().setKeyParams(format).build();
        TemplateBuilder builder = KeyTemplate.newBuilder().setValue(params.toByteString());
        // The casts keep only the low 16 bits of each XOR result, giving two separate keys from
        // the same source.
        short key = (short) (ShortKeySource.getKey() ^ 0xffff951d);
        short key2 = (short) (ShortKeySource.getKey() ^ 0xffffe859);
        // decodes the type URL one code point at a time
        int[] codePoints = new int[ "".length()];
        CharCursor cc = new CharCursor("");
        int count = 0;
        while (cc.hasNext()) {
            int c = cc.nextChar();
            CharDecoder asX = CharDecoder.of(c);
            // Each output character depends on its position. The term is (count * key2) ^ key, so
            // at count 0 it is just key, and at count 1 it is key2 ^ key.
            codePoints[count] = asX.mapChar((count * key2 ^ key) + asX.keyOffset(c));
            count++;
        }
        // Only the first count entries are filled, so the string is built from that range.
        return builder.setTypeUrl(new String(codePoints, 0, count)).setOutputPrefixType(OutputPrefixType.TINK).build();
    }
}
