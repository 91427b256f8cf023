/*
 * Turns a recipient's public-key proto, given as bytes or as a parsed message, into a
 * CipherTransform for hybrid encryption. The ByteString overload parses and hands off to the
 * message overload, which type-checks the key, validates its version and parameters, rebuilds an
 * EC public key from its curve and X/Y coordinates, and wraps it with values from the EC and KEM
 * params and a DEM factory in a HybridEncryptPrimitive. Both newKey overloads and newKeyData
 * always throw, so this manager only works with existing public keys.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public class HybridEncryptKeyManager implements KeyEntry<CipherTransform> {

    /**
     * Compared with each key's version through KeyValidation.checkInRange in validateKey, and also
     * returned by getVersion.
     */
    public static final int version = 0;
    public static final String keyType;

    static {
        int seed = SeedKeySource.currentKey() ^ 0xa7cd3b25;
        short key = (short) (SeedKeySource.currentKey() ^ seed);
        short step = (short) (SeedKeySource.currentKey() ^ (0x1916b73a ^ 0x1916b9c3));
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            short[] keys = KeyTable.KEYS;
            codePoints[i] = codec.encode(decoded - (keys[i % keys.length] ^ i * step + key));
            i++;
        }
        keyType = new String(codePoints, 0, i);
    }

    @Override
    public CipherTransform getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        // A parse failure surfaces as GeneralSecurityException with the ApiException kept as its
        // cause, so callers deal with one checked type.
        try {
            return getPrimitive(PublicKeyProto.parseFrom(serializedKey));
        } catch (ApiException e) {
            throw new GeneralSecurityException(KeyTable.decode(
                    "",
                    (short) (MaskKeySource.currentKey() ^ 0x1402)), e);
        }
    }

    @Override
    public CipherTransform getPrimitive(ProtoMessage recipientKey) throws GeneralSecurityException {
        // Any message that is not a PublicKeyProto is rejected here, so the cast below cannot
        // throw ClassCastException.
        if (!(recipientKey instanceof PublicKeyProto)) {
            short key = (short) (KeySource.currentKey() ^ 0x72dd);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                codePoints[i] = codec.encode(codec.decode(c) - (key + key + i));
                i++;
            }
            throw new GeneralSecurityException(new String(codePoints, 0, i));
        }
        PublicKeyProto key = (PublicKeyProto) recipientKey;
        // Validation comes before any field is read, so a key with a bad version or bad params
        // never reaches EC key construction.
        validateKey(key);
        PublicKeyMessage kemParams = key.getKeyset();
        EcdsaParams ecParams = kemParams.getEcParams();
        // Rebuilds the recipient's EC public key from the curve given by the EC params and the raw
        // X and Y coordinate bytes.
        ECPublicKey pubKey = EcKeyFactory.createPublicKey(
                ProtoConverter.toCurve(ecParams.getCharset()),
                key.getX().toByteArray(),
                key.getY().toByteArray());
        // The key template nested in the ECIES params configures the DEM factory that is handed to
        // the primitive.
        KeyTemplate template = kemParams.getEciesParams().getParams();
        DemPrimitiveFactory demHelper = new DemPrimitiveFactory(template);
        return new HybridEncryptPrimitive(
                pubKey,
                ecParams.getVersion().toByteArray(),
                ProtoConverter.toHashName(ecParams.getMode()),
                ProtoConverter.toHashType(kemParams.getHash()),
                demHelper);
    }

    @Override
    public ProtoMessage newKey(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // Key generation is not offered from serialized formats; this always throws.
        throw new GeneralSecurityException(Mathx.decodeShiftedString(
                "",
                (short) (SeedKeySource.currentKey() ^ 0x46aa),
                (short) (SeedKeySource.currentKey() ^ 0x75dd)));
    }

    @Override
    public ProtoMessage newKey(ProtoMessage keyFormat) throws GeneralSecurityException {
        // Key generation from a parsed format is likewise refused with a GeneralSecurityException
        // on every call.
        short key = (short) (ShiftKeySource.currentKey() ^ 0xffffea47);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            codePoints[i] = codec.encode(key + i + codec.decode(c));
            i++;
        }
        throw new GeneralSecurityException(new String(codePoints, 0, i));
    }

    @Override
    public KeyData newKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException {
        // Building KeyData is also refused on every call.
        throw new GeneralSecurityException(Mathx.decodeMaskedString(
                "",
                (short) (ShiftKeySource.currentKey() ^ 0xfffff1f6),
                (short) (ShiftKeySource.currentKey() ^ 0xffffc112)));
    }

    @Override
    public boolean doesSupport(String typeUrl) {
        short key = (short) (KeySource.currentKey() ^ 0x468a);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            int decoded = codec.decode(c);
            short[] keys = KeyTable.KEYS;
            codePoints[i] = codec.encode(decoded - (keys[i % keys.length] ^ key + i));
            i++;
        }
        // True only when typeUrl equals the string this loop builds; a null typeUrl gives false
        // because equals is called on the built string.
        return new String(codePoints, 0, i).equals(typeUrl);
    }

    /**
     * Checks the key's version against version, then the nested keyset parameters; either call may
     * throw GeneralSecurityException.
     */
    private void validateKey(PublicKeyProto key) throws GeneralSecurityException {
        KeyValidation.checkInRange(key.getVersion(), version);
        ProtoConverter.validateParams(key.getKeyset());
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public String getKeyType() {
        return StringDecoder.decodeWithKeys(
                "",
                (short) (MaskKeySource.currentKey() ^ 0x26a7),
                (short) (MaskKeySource.currentKey() ^ 0x44d0));
    }
}
