/*
 * Manages a 32-byte symmetric key kept in a VersionedPayload. New keys get version 0 and 32 random
 * bytes. A stored key is parsed, checked for version and length, and turned into a
 * KeyedStreamCipher. Parse failures and wrong message types are rethrown as
 * GeneralSecurityException with messages built at runtime. Both newKey overloads ignore their
 * argument.
 */
package app.core;

import java.security.GeneralSecurityException;

public class SymmetricKeyManager2 implements KeyEntry<rQr> {
    /**
     * Computed once, when the class is initialized.
     */
    public static final String STATIC_TEXT = Mathx.decodeShiftedString("", (short) (KeyProviderH.getKey() ^ (0x3ab9d7a3 ^ 0x3ab9a3a6)), (short) (KeyProviderH.getKey() ^ (0x196f4f51 ^ 0x7b5d0562 ^ 0x623221d7)));
    public static final int KEY_SIZE = 32;
    public static final int VERSION = 0;

    @Override
    public rQr getPrimitive(ByteString byteString) throws GeneralSecurityException {
        try {
            // Parse errors arrive as ApiException and are converted, so callers see only
            // GeneralSecurityException, with the original error kept as its cause.
            return getPrimitive(VersionedPayload.parseFrom(byteString));
        } catch (ApiException e) {
            short key = (short) (KeyProviderD.getKey() ^ 0xffff8a59);
            short key2 = (short) (KeyProviderD.getKey() ^ 0xffff909a);
            // The message is built code point by code point, adding both keys and the position to
            // each; i counts the code points produced.
            int[] codePoints = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[i] = decoder.toChar(key + i + decoder.getIndex(nextChar) + key2);
                i++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, i), e);
        }
    }

    @Override
    public rQr getPrimitive(ProtoMessage protoMessage) throws GeneralSecurityException {
        // Any other message type is rejected here, before the cast below.
        if (!(protoMessage instanceof VersionedPayload)) {
            short key = (short) (KeyProviderH.getKey() ^ 0x5d36);
            int[] codePoints = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[i] = decoder.toChar((key + key + key) + i + decoder.getIndex(nextChar));
                i++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, i));
        }
        VersionedPayload versionedPayload = (VersionedPayload) protoMessage;
        // Validation runs before the cipher is built, so a key with a wrong version or length
        // never reaches KeyedStreamCipher.
        validateKeyProto(versionedPayload);
        // The cipher is given the bytes returned by getDescriptor.
        return new KeyedStreamCipher(versionedPayload.getDescriptor().toByteArray());
    }

    @Override
    public ProtoMessage newKey(ByteString byteString) throws GeneralSecurityException {
        return createKeyProto();
    }

    @Override
    public ProtoMessage newKey(ProtoMessage protoMessage) throws GeneralSecurityException {
        return createKeyProto();
    }

    @Override
    public KeyDataBuilder newKeyData(ByteString byteString) throws GeneralSecurityException {
        VersionedPayload keyProto = createKeyProto();
        // The key data holds the serialized new key and is marked SYMMETRIC.
        return KeyDataBuilder.newBuilder().setTypeUrl(ShiftDecoder.decode("", (short) (KeyProviderB.getKey() ^ 0xffffe7e8))).setValue(keyProto.toByteString()).setKeyMaterialType(KeyMaterialType.SYMMETRIC).build();
    }

    @Override
    public boolean doesSupport(String typeUrl) {
        return Mathx.decodeMaskedString("", (short) (TypeUrlKeyProvider.getKey() ^ 0xffff84d3), (short) (TypeUrlKeyProvider.getKey() ^ 0xffffbc6b)).equals(typeUrl);
    }

    private VersionedPayload createKeyProto() throws GeneralSecurityException {
        // Every generated key is version 0 with exactly 32 random bytes, which validateKeyProto's
        // length check accepts.
        return VersionedPayload.newBuilder().setVersion(0).setData(ByteString.copyOf(NonceUtil.randomBytes(32))).build();
    }

    private void validateKeyProto(VersionedPayload versionedPayload) throws GeneralSecurityException {
        CryptoHelper.checkInRange(versionedPayload.getVersion(), 0);
        // Any size other than 32 bytes fails; a 16-byte key, for example, is refused.
        if (versionedPayload.getDescriptor().size2() != 32) {
            short key = (short) (KeyProviderD2.getKey() ^ 0x466a);
            int[] codePoints = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(nextChar);
                codePoints[i] = decoder.toChar((key + i) + decoder.getIndex(nextChar));
                i++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, i));
        }
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public String getKeyType() {
        // The key type string is decoded again on every call instead of being stored.
        return StringDecoder.decode("", (short) (DecoderKeyH.getKey() ^ 0x3f02));
    }
}
