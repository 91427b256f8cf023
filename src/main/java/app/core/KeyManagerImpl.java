/*
 * Turns stored key protos into streaming primitives and creates new keys for that key type.
 * getPrimitive parses a serialized SessionInfo, validates its version and parameters, and builds a
 * StreamingAeadImpl from the key bytes, hash algorithm name, stride and height. newKey parses a
 * HashKeyFormat, validates it, and fills a SessionInfo with random bytes of the requested size
 * plus the format's params and VERSION. newKeyData wraps that key as SYMMETRIC KeyData. Every
 * failure path throws GeneralSecurityException, and each message or type string is rebuilt
 * character by character at call time.
 */
package app.core;

import java.security.GeneralSecurityException;

public class KeyManagerImpl implements KeyEntry<StreamingPrimitive> {
    /**
     * Assigned once in the static block below, from values returned by SaltSource and KeySource at
     * class load.
     */
    public static final String IDENTIFIER;
    public static final int VERSION = 0;

    static {
        // The seed mixes the salt with a fixed constant, and the decoder gets the key XORed with
        // that seed, truncated to a short.
        int seed = SaltSource.getSalt() ^ 0x42a1d103;
        IDENTIFIER = StaticDecoder.decode("",
                (short) (KeySource.getKey() ^ seed));
    }

    /**
     * Parses the bytes and delegates to the typed overload. An ApiException from parsing becomes a
     * GeneralSecurityException that carries only the rebuilt message, not the original exception
     * as its cause.
     */
    @Override
    public StreamingPrimitive getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        try {
            return getPrimitive(SessionInfo.parseFrom(serializedKey));
        } catch (ApiException ex) {
            // The message text is decoded at runtime
            short key = (short) (MaskSource.getMask() ^ 0x6c13);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                int mapped = charDecoder.mapCodePoint(cp);
                short[] keys = StringTable.keys;
                // Because + binds tighter than ^, each character loses keys[i % keys.length] ^
                // (key + i), so the table entries repeat once i passes its length.
                codePoints[count] = charDecoder.toCodePoint(mapped - (keys[count % keys.length] ^ key + count));
                count++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, count));
        }
    }

    /**
     * Builds the streaming primitive from a parsed key.
     */
    @Override
    public StreamingPrimitive getPrimitive(ProtoMessage protoKey) throws GeneralSecurityException {
        // Rejects any message type other than SessionInfo before the cast below, so the cast
        // cannot fail.
        if (!(protoKey instanceof SessionInfo)) {
            short key = (short) (SaltSource.getSalt() ^ 0x51c3);
            short step = (short) (SaltSource.getSalt() ^ 0xe24);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                // By precedence this subtracts (count * step) ^ key, so the offset changes with
                // each character position.
                codePoints[count] = charDecoder.toCodePoint(charDecoder.mapCodePoint(cp) - (count * step ^ key));
                count++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, count));
        }
        SessionInfo key = (SessionInfo) protoKey;
        // Validation runs before any key material is read, so a key with a bad version or bad
        // parameters never yields a primitive.
        validateKeyVersion(key);
        byte[] data = key.getData().toByteArray();
        // The stored hash format enum is turned into the algorithm name string that
        // StreamingAeadImpl takes.
        String algorithm = HashAlgorithmNames.toName(key.getPayload().getFormat());
        int stride = key.getPayload().getStride();
        int height = key.getPayload().getHeight();

        return new StreamingAeadImpl(data, algorithm, stride, height, 0);
    }

    /**
     * Parses the serialized key format and creates a new key from it.
     */
    @Override
    public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        try {
            // Unlike the getPrimitive path, this rethrow keeps the parse exception as its cause.
            return newKey(HashKeyFormat.parseFrom(serializedKeyFormat));
        } catch (ApiException ex) {
            throw new GeneralSecurityException(StringTable.decode("",
                    (short) (ShiftSource.getShift() ^ 0xffff81d0)), ex);
        }
    }

    /**
     * Creates a new key with random key material from the key format provided.
     */
    @Override
    public ProtoMessage newKey(ProtoMessage protoKeyFormat) throws GeneralSecurityException {
        if (!(protoKeyFormat instanceof HashKeyFormat)) {
            short key = (short) (KeySource.getKey() ^ 0xfffffd47);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                codePoints[count] = charDecoder.toCodePoint(charDecoder.mapCodePoint(cp) - (key + key + count));
                count++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, count));
        }
        final HashKeyFormat keyFormat = (HashKeyFormat) protoKeyFormat;
        // The format is checked before any random bytes are generated, so an invalid request costs
        // no randomness.
        validateKeyFormat(keyFormat);
        // The key length equals getKeySize(), so a format asking for 32 gives 32 random bytes. The
        // version is always VERSION (0), which matches what validateKeyVersion accepts.
        return SessionInfo.newBuilder()
                .setKeyValue(ByteString.copyOf(NonceUtil.randomBytes(keyFormat.getKeySize())))
                .setParams(keyFormat.getParams())
                .setVersion(VERSION)
                .build();
    }

    /**
     * Creates a new key and wraps it as symmetric key data.
     */
    @Override
    public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // The cast relies on newKey(ProtoMessage) always building a SessionInfo when it does not
        // throw.
        final SessionInfo hashKey = (SessionInfo) newKey(serializedKeyFormat);
        KeyData.Builder builder = KeyData.newBuilder();
        short key = (short) (MaskSource.getMask() ^ 0x66a5);
        short offset = (short) (MaskSource.getMask() ^ 0x6aa8);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
            codePoints[count] = charDecoder.toCodePoint(charDecoder.mapCodePoint(cp) - (key + count) + offset);
            count++;
        }
        // The stored value is the whole serialized SessionInfo, so getPrimitive(ByteString) can
        // parse it back.
        return builder
                .setTypeUrl(new String(codePoints, 0, count))
                .setValue(
                        hashKey.toByteString())
                .setKeyMaterialType(KeyMaterialType.SYMMETRIC)
                .build();
    }

    @Override
    public boolean doesSupport(String typeUrl) {
        // The type string is rebuilt on every call; typeUrl is dereferenced by equals, so a null
        // argument throws NullPointerException.
        short key = (short) (MaskSource.getMask() ^ 0x3627);
        short offset = (short) (MaskSource.getMask() ^ 0x4d92);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
            codePoints[count] = charDecoder.toCodePoint(key + count + charDecoder.mapCodePoint(cp) - offset);
            count++;
        }
        return typeUrl.equals(new String(codePoints, 0, count));
    }

    private void validateKeyVersion(SessionInfo key) throws GeneralSecurityException {
        // Checks the stored version against VERSION, then applies the same parameter checks used
        // for new key formats.
        KeyValidation.checkInRange(key.getVersion(), VERSION);
        validateParams(key.getPayload());
    }

    private void validateKeyFormat(HashKeyFormat format) throws GeneralSecurityException {
        // The size must be at least 16: a size of 15 is rejected here, while 16 goes on to the
        // parameter checks.
        if (format.getKeySize() < 16) {
            short key = (short) (KeySource.getKey() ^ 0xffffcd47);
            short step = (short) (KeySource.getKey() ^ 0xfffffc34);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                codePoints[count] = charDecoder.toCodePoint((count * step ^ key) + charDecoder.mapCodePoint(cp));
                count++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, count));
        }
        validateParams(format.getParams());
    }

    private void validateParams(HashMessage params) throws GeneralSecurityException {
        // The stride is checked first through KeyValidation, before the hash format and height.
        KeyValidation.validateKeySize(params.getStride());
        if (params.getFormat() == HashAlgorithm.UNKNOWN_HASH) {
            short key = (short) (KeySource.getKey() ^ 0xffffb1ab);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.nextChar();
                CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
                int mapped = charDecoder.mapCodePoint(cp);
                short[] keys = StringTable.keys;
                // By precedence the table entry is XORed with (key + key + count) before the
                // mapped value is added.
                codePoints[count] = charDecoder.toCodePoint((keys[count % keys.length] ^ key + key + count) + mapped);
                count++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, count));
        }
        // Height must exceed stride by at least 8; with stride 16, a height of 24 passes and 23 is
        // rejected.
        if (params.getHeight() < params.getStride() + 8) {
            String message = MessageDecoder.decode("",
                    (short) (SaltSource.getSalt() ^ 0x2258));
            throw new GeneralSecurityException(message);
        }
    }

    @Override
    public String getKeyType() {
        short key = (short) (OffsetSource.getOffset() ^ 0x1b11);
        short step = (short) (OffsetSource.getOffset() ^ 0x1763);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharDecoder charDecoder = CharDecoder.forCodePoint(cp);
            int mapped = charDecoder.mapCodePoint(cp);
            short[] keys = StringTable.keys;
            // Each character subtracts keys[i % keys.length] ^ (i * step + key), and the string is
            // rebuilt on every call.
            codePoints[count] = charDecoder.toCodePoint(mapped - (keys[count % keys.length] ^ count * step + key));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    @Override
    public int getVersion() {
        return VERSION;
    }

}
