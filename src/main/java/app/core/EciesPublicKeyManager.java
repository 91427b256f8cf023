/*
 * Turns PlayerConfig public keys into EcdsaVerifier primitives. The ByteString overload parses the
 * bytes and hands the message to the ProtoMessage overload. That overload checks the message type
 * and validates version and parameters. It then builds an EC public key from the curve and two
 * byte arrays, and pairs it with the hash type and signature encoding taken from the key's
 * parameters. The newKey and newKeyData methods always throw GeneralSecurityException, so this
 * manager cannot create keys. The type URL, key type and error texts are produced at run time by
 * decoding routines.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public class EciesPublicKeyManager implements KeyEntry<Verifier> {
    public static final String typeUrl;
    /**
     * Passed as the bound to KeyValidation.checkInRange when a key is validated, and returned by
     * getVersion.
     */
    public static final int version = 0;

    static {
        // Runs once at class load: each code point of the source string is mapped through
        // CharMapper and shifted by a per-position amount, and the result becomes typeUrl.
        int seed = SeedSource.mask() ^ 0xab2f84e7;
        short key = (short) (ShiftSource.mask() ^ seed);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.TABLE;
            // Because + binds tighter than ^, the table entry is XORed with (key + length), not
            // with key alone. Indexing modulo the table length lets a source string of any length
            // wrap around the table.
            codes[length] = mapper.fromCode(code - (table[length % table.length] ^ key + length));
            length++;
        }
        typeUrl = new String(codes, 0, length);
    }

    @Override
    public Verifier getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        try {
            return getPrimitive(PlayerConfig.parseFrom(serializedKey));
        } catch (ApiException e) {
            throw new GeneralSecurityException(StringDecoder.decodeDouble("",
                    ((short) (PadSource.mask() ^ 0xdb8))), e);
        }
    }

    @Override
    public Verifier getPrimitive(ProtoMessage protoKey) throws GeneralSecurityException {
        // Any message that is not a PlayerConfig is rejected here, before the cast below, so a
        // wrong type gives a GeneralSecurityException rather than a ClassCastException.
        if (!(protoKey instanceof PlayerConfig)) {
            short key = (short) (OffsetSource.mask() ^ 0xffffede9);
            short offset = (short) (OffsetSource.mask() ^ 0xfffff0b6);
            int[] codes = new int["".length()];
            CodePointIterator chars = new CodePointIterator("");
            int length = 0;
            while (chars.hasNext()) {
                int codePoint = chars.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + length) + offset);
                length++;
            }
            throw new GeneralSecurityException(new String(codes, 0, length));
        }
        PlayerConfig apiKey = (PlayerConfig) protoKey;
        // Validation runs first, so a key with a bad version or bad parameters fails before any EC
        // key construction is attempted.
        validatePublicKey(apiKey);
        ECPublicKey pubKey =
                EcdsaKeyFactory.buildPublicKey(
                        Endpoint.curveOf(apiKey.getMessage().getCurve()),
                        apiKey.getFirstBytes().toByteArray(),
                        apiKey.getSecondBytes().toByteArray());
        // The hash type and encoding come from the same parameter message as the curve, so the
        // verifier's settings always match the key's stored parameters.
        HashType hash = Endpoint.hashTypeOf(apiKey.getMessage().getHashType());
        SignatureEncoding encoding = Endpoint.encodingOf(apiKey.getMessage().getEncoding());
        return new EcdsaVerifier(pubKey, hash, encoding);
    }

    @Override
    public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // Creating a key from serialized format bytes is not supported: the method only builds an
        // error message and throws.
        short key = (short) (OffsetSource.mask() ^ 0xffff80f6);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromCode(key + length + mapper.toCode(codePoint));
            length++;
        }
        throw new GeneralSecurityException(new String(codes, 0, length));
    }

    @Override
    public ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException {
        short key = (short) (PadSource.mask() ^ 0x48);
        short step = (short) (PadSource.mask() ^ 0x4f14);
        int[] codes = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = StringDecoder.TABLE;
            // Operator precedence groups this as (table entry ^ (key + key + length * step)) +
            // code, so the position-dependent step is inside the XOR.
            codes[length] = mapper.fromCode((table[length % table.length] ^ key + key + length * step) + code);
            length++;
        }
        throw new GeneralSecurityException(new String(codes, 0, length));
    }

    @Override
    public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        throw new GeneralSecurityException(StringDecoder.decode("",
                ((short) (OffsetSource.mask() ^ 0xffffe8f3))));
    }

    @Override
    public boolean doesSupport(String typeUrl) {
        // The argument is compared with the decoded type string; a null argument yields false
        // through String.equals.
        return TextCodec.decodeString("",
                (short) (ShiftSource.mask() ^ 0x5242),
                (short) (ShiftSource.mask() ^ 0x28a9)).equals(typeUrl);
    }

    private void validatePublicKey(PlayerConfig pubKey) throws GeneralSecurityException {
        // The key's version must satisfy the range check against this manager's version before the
        // parameter checks run.
        KeyValidation.checkInRange(pubKey.getVersion(), version);
        Endpoint.validateParams(pubKey.getMessage());
    }

    @Override
    public String getKeyType() {
        return StringDecoder.decodeTriple("",
                ((short) (ShiftSource.mask() ^ 0x2940)));
    }

    @Override
    public int getVersion() {
        return version;
    }
}
