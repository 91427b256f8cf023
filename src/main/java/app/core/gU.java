/*
 * Builds key templates. Each factory fills a format message through its builder, passes that
 * format's otP() result to Gjr on a new Upr builder, sets a type string produced at run time
 * through djr, and sets jjr to BQr.TINK. The static fields hold templates made once at class load
 * from those factories with fixed sizes. Xr is the exception: it is assembled in a static block
 * with no format at all.
 */
package app.core;

/** Predefined key templates and methods to create them. */
public final class gU {

    /**
     * keySize is the only value put into the XS format, through gjr.
     */
    public static Upr Qr(int keySize) {
        XS format = XS.Qr().gjr(keySize).qDP();
        return Upr.Qr()
            .Gjr(format.otP())
            .djr(SaltDecoder.decode("", (short) (KeyMix.get() ^ 0x7504)))
            .jjr(BQr.TINK)
            .qDP();
    }

    /**
     * Fields and methods here share names such as Vr, lr, Zr, xr and Qr; Java keeps fields and
     * methods apart, so gU.Vr is this 16-size template while gU.Vr(...) builds a new one. Static
     * fields are set in text order, and each calls a factory defined in this class.
     */
    public static final Upr Vr = Qr(16);

    public static final Upr Kr = Qr(32);

    /**
     * The format holds the key size directly and the IV size inside a nested PayloadData message;
     * the lr field uses 16 and 16 and the Zr field uses 32 and 16.
     */
    public static Upr lr(int keySize, int ivSize) {
        TDr format = TDr.Qr()
            .pjr(keySize)
            .fjr(PayloadData.newBuilder().setIvSize(ivSize).qDP())
            .qDP();

        return Upr.Qr()
            .Gjr(format.otP())
            .djr(StringDecoder.unscramble("", (short) (KeyMix.get() ^ 0x555e), (short) (KeyMix.get() ^ 0x5253)))
            .jjr(BQr.TINK)
            .qDP();
    }

    public static final Upr lr = lr(16, 16);

    public static final Upr Zr = lr(32, 16);


    /**
     * Combines an AES-CTR part holding the IV and AES key sizes with an HMAC part holding the
     * hash, tag size and HMAC key size into one FieldHolder format.
     */
    public static Upr Vr(
        int aesKeySize,
        int ivSize,
        int hmacKeySize,
        int tagSize,
        HashAlgorithm hashType) {
        FieldValue aesCtrKeyFormat =
            FieldValue.newBuilder()
                .setAesCtr(IntValueProto.newBuilder().setIvSize(ivSize).qDP())
                .setAesKeySize(aesKeySize)
                .qDP();
        Message2 hmacKeyFormat =
            Message2.newBuilder()
                .setHmacParams(
                    ReportHeader.newBuilder().setHash(hashType).setTagSize(tagSize).qDP())
                .setKeySize(hmacKeySize)
                .qDP();
        FieldHolder keyFormat =
            FieldHolder.newBuilder()
                .setAesCtr(aesCtrKeyFormat)
                .setHmacKey(hmacKeyFormat)
                .qDP();
        return Upr.Qr()
            .Gjr(keyFormat.otP())
            .djr(ShiftTable.decode("", (short) (KeyMix.get() ^ 0x5dbf)))
            .jjr(BQr.TINK)
            .qDP();
    }

    public static final Upr Qr =
        Vr(
            16 /* aesKeySize */,
            16 /* ivSize */,
            32 /* hmacKeySize */,
            16 /* tagSize */,
            HashAlgorithm.SHA256);

    public static final Upr xr =
        Vr(
            32 /* aesKeySize */,
            16 /* ivSize */,
            32 /* hmacKeySize */,
            32 /* tagSize */,
            HashAlgorithm.SHA256);

    /**
     * Returns a template that contains the URI of an external key
     */
    public static Upr xr(String keyUri) {
        // The key URI is the only content of the Py format.
        Py format = Py.uu().BZr(keyUri).qDP();
        return Upr.Qr()
            .Gjr(format.otP())
            .djr(StringDecoder.unmask("", (short) (KeyBase.get() ^ 0x1a3c), (short) (KeyBase.get() ^ 0x77c2)))
            .jjr(BQr.TINK)
            .qDP();
    }

    /**
     * Returns a template that contains the URI of a key encryption key and the template of the data key
     *
     * @param kekUri the URI of the key encryption key
     * @param dekTemplate the template of the data key
     */
    public static Upr Zr(String kekUri, Upr dekTemplate) {
        // Both kekUri and the whole dekTemplate are nested in the ConfigMessage format, so the
        // data key template travels inside the returned one.
        ConfigMessage format =
            ConfigMessage.newBuilder()
                .setDekTemplate(dekTemplate)
                .setKekUri(kekUri)
                .qDP();
        short key = (short) (KeyBase.get() ^ 0x5f11);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + count));
            count++;
        }
        return Upr.Qr()
            .Gjr(format.otP())
            .djr(new String(codePoints, 0, count))
            .jjr(BQr.TINK)
            .qDP();
    }

    /**
     * Assigned once in the static block below; unlike the other templates it gets no Gjr value,
     * only a type string and jjr.
     */
    public static final Upr Xr;

    static {
        short key = (short) (KeySalt.get() ^ 0x7da3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + count));
            count++;
        }
        Xr = Upr.Qr()
            .djr(new String(codePoints, 0, count))
            .jjr(BQr.TINK)
            .qDP();
    }
}
