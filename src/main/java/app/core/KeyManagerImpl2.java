/*
 * Manages keys for IvPrefixedCipher. It creates keys from a format message, validates them, and
 * turns serialized keys into cipher primitives. The ByteString overloads of getPrimitive and
 * newKey parse their input and pass the result to the ProtoMessage overloads. Those overloads
 * check the concrete type and run validateKey or validateKeyFormat before doing any work.
 * newKeyData wraps a newly created key with a type URL and the SYMMETRIC material type. Error
 * messages, the type URL and the key type are built at run time by shifting code points with seed
 * values.
 */
package app.core;

import java.security.GeneralSecurityException;

public class KeyManagerImpl2 implements KeyEntry<CipherPrimitive> {
    /**
     * The inclusive lower bound checked in validateParams; the upper bound of 16 is written as a
     * literal there.
     */
    public static final int MIN_SIZE = 12;
    /**
     * Written into every key that newKey creates, and required of every key that validateKey
     * checks.
     */
    public static final int VERSION = 0;
    public static final String DECODED_TEXT;

    static {
        // DECODED_TEXT is computed once, when the class loads, from the SeedSource and SeedMixer
        // seeds.
        int seed = SeedSource.getSeed() ^ (0x2b6b1ae4 ^ 0x9635732b);
        DECODED_TEXT = StringDecoder.decodeDouble(
                "",
                (short) (SeedMixer.getSeed() ^ seed));
    }

    @Override
    public IvPrefixedCipher getPrimitive(ByteString serializedKey)
            throws GeneralSecurityException {
        try {
            // A parse failure surfaces as ApiException and is rethrown as GeneralSecurityException
            // with the parse error as its cause, so callers handle a single exception type.
            return getPrimitive(Header2.parseFrom(serializedKey));
        } catch (ApiException e) {
            // Decodes the error message code point by code point.
            short offset = (short) (SeedKeeper.getSeed() ^ 0xffffaaf2);
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphShifter shifter = GlyphShifter.of(codePoint);
                // Each code point is shifted back by offset + i in its GlyphShifter's index space,
                // so the shift grows by one with each position.
                chars[i] = shifter.fromIndex(shifter.toIndex(codePoint) - (offset + i));
                i++;
            }
            String message = new String(chars, 0, i);
            throw new GeneralSecurityException(message, e);
        }
    }

    @Override
    public IvPrefixedCipher getPrimitive(ProtoMessage key) throws GeneralSecurityException {
        // Keys of any other message type are rejected before the cast.
        if (!(key instanceof Header2)) {
            throw new GeneralSecurityException(KeyedStringDecoder.decodeKeyed("", (short) (SeedMixer.getSeed() ^ 0x41cb), (short) (SeedMixer.getSeed() ^ 0x5208)));
        }
        Header2 keyProto = (Header2) key;
        validateKey(keyProto);
        // The cipher receives the key bytes as an array from toByteArray, together with the params
        // value.
        return new IvPrefixedCipher(keyProto.getKeyValue().toByteArray(), keyProto.getParams().getValue());
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        try {
            return newKey(FieldValue.parseFrom(serializedKeyFormat));
        } catch (ApiException e) {
            throw new GeneralSecurityException(TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x3c58)), e);
        }
    }

    @Override
    public ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException {
        if (!(keyFormat instanceof FieldValue)) {
            throw new GeneralSecurityException(CharDecoder.decode("", (short) (SeedKeeper.getSeed() ^ 0xffff91ec)));
        }
        FieldValue format = (FieldValue) keyFormat;
        validateKeyFormat(format);
        // The new key takes its params from the format, gets getKeySize bytes from
        // NonceUtil.generate as key material, and is stamped with VERSION.
        return Header2.newBuilder().setParams(format.getParams())
                .setKeyValue(
                        ByteString.copyOf(NonceUtil.generate(format.getKeySize())))
                .setVersion(VERSION)
                .build();
    }

    @Override
    public FJr newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // Parsing and validation of the format happen inside newKey.
        Header2 key = (Header2) newKey(serializedKeyFormat);
        // Decodes the type URL code point by code point.
        short offset = (short) (SeedHolder.getSeed() ^ 0xffffaba2);
        short extra = (short) (SeedHolder.getSeed() ^ 0xffffab83);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            // Works like the error-message loop, but extra is also subtracted from every index.
            chars[i] = shifter.fromIndex(shifter.toIndex(codePoint) - (offset + i) - extra);
            i++;
        }
        return FJr.newBuilder()
                .setTypeUrl(new String(chars, 0, i))
                .setValue(key.toByteString())
                .setKeyMaterialType(kcr.SYMMETRIC)
                .build();
    }

    @Override
    public boolean doesSupport(String typeUrl) {
        short offset = (short) (SeedStore.getSeed() ^ 0x3d18);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            // Here the shift is added to each index instead of being subtracted.
            chars[i] = shifter.fromIndex(offset + i + shifter.toIndex(codePoint));
            i++;
        }
        // equals is called on typeUrl, so a null argument throws NullPointerException.
        return typeUrl.equals(new String(chars, 0, i));
    }

    private void validateKey(Header2 key)
            throws GeneralSecurityException {
        // The version and key size are checked before the params, so the first check that fails
        // determines the exception.
        CryptoHelper.checkInRange(key.getVersion(), VERSION);
        CryptoHelper.validateKeySize(key.getKeyValue().size2());
        validateParams(key.getParams());
    }

    private void validateKeyFormat(FieldValue format)
            throws GeneralSecurityException {
        CryptoHelper.validateKeySize(format.getKeySize());
        validateParams(format.getParams());
    }

    // The IV size must lie between 12 and 16.
    private void validateParams(ValueWrapperBase params)
            throws GeneralSecurityException {
        // For example, values of 12 and 16 return at once, while 11 or 17 fall through to build a
        // message and throw.
        if (params.getValue() >= MIN_SIZE && params.getValue() <= 16) {
            return;
        }
        short offset = (short) (SeedKeeper.getSeed() ^ 0xffff994e);
        short extra = (short) (SeedKeeper.getSeed() ^ 0xffff88e7);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            chars[i] = shifter.fromIndex(shifter.toIndex(codePoint) - (offset + i) + extra);
            i++;
        }
        String message = new String(chars, 0, i);
        throw new GeneralSecurityException(message);
    }

    @Override
    public String getKeyType() {
        short offset = (short) (SeedRegister.getSeed() ^ 0xffff9e62);
        short step = (short) (SeedRegister.getSeed() ^ 0xffffba1b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphShifter shifter = GlyphShifter.of(codePoint);
            int index = shifter.toIndex(codePoint);
            short[] masks = StringDecoder.masks;
            // Because + binds tighter than ^, the mask is XORed with offset + offset + i * step,
            // and the index is added afterwards. The masks repeat through i % masks.length.
            chars[i] = shifter.fromIndex((masks[i % masks.length] ^ offset + offset + i * step) + index);
            i++;
        }
        return new String(chars, 0, i);
    }
}
