/*
 * Supplies AEAD key managers by type URL. createParams first checks, ignoring case, that the
 * requested primitive name matches a single expected name. It then builds the manager for the type
 * URL and rejects it if its version is below minVersion. Every failure is a
 * GeneralSecurityException whose message is a format string derived from the source text and key
 * values, filled with the offending argument. createKeyManager maps the type URL to one of six
 * concrete managers, each created fresh per call.
 */
package app.core;

import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;

import java.security.GeneralSecurityException;

public class PrimitiveFactory implements KeyParamsFactory<AeadPrimitive> {
    @Override
    public KeyEntry<AeadPrimitive> createParams(String typeUrl, String primitiveName, int minVersion) throws GeneralSecurityException {
        // Folding the case here lets callers pass the primitive name in any capitalization.
        String lowerCase = primitiveName.toLowerCase();
        // The expected name is built code point by code point. Each code point is transformed by
        // GlyphCodec using nameKey plus its index, then compared against the lowercased argument.
        short nameKey = (short) (KeySourceBase.key() ^ 0xffff82bc);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int next = nameReader.next();
            GlyphCodec codec = GlyphCodec.of(next);
            nameChars[nameLength] = codec.encode(codec.decode(next) - (nameKey + nameLength));
            nameLength++;
        }
        if (lowerCase.equals(new String(nameChars, 0, nameLength))) {
            KeyEntry<AeadPrimitive> createKeyManager = createKeyManager(typeUrl);
            // getVersion must be at least minVersion. A manager at version 0 passes for minVersion
            // 0 and fails for minVersion 1.
            if (createKeyManager.getVersion() >= minVersion) {
                return createKeyManager;
            }
            short key = (short) (DecoderKeyA.key() ^ 0x6334);
            short key2 = (short) (DecoderKeyA.key() ^ 0x7d71);
            int[] messageChars = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int next = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(next);
                messageChars[messageLength] = codec.encode(key + messageLength + codec.decode(next) + key2);
                messageLength++;
            }
            // The format string receives typeUrl and minVersion, in that order.
            throw new GeneralSecurityException(String.format(new String(messageChars, 0, messageLength), typeUrl, Integer.valueOf(minVersion)));
        }
        short key = (short) (KeyProviderF.key() ^ 0x3aae);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int next = messageReader.next();
            GlyphCodec codec = GlyphCodec.of(next);
            messageChars[messageLength] = codec.encode(key + key + key + messageLength + codec.decode(next));
            messageLength++;
        }
        // The original primitiveName, not the lowercased copy, is inserted into this message.
        throw new GeneralSecurityException(String.format(new String(messageChars, 0, messageLength), primitiveName));
    }

    /**
     * Maps a type URL to a new key manager instance. An unrecognized URL throws instead of
     * returning null.
     */
    private KeyEntry<AeadPrimitive> createKeyManager(String typeUrl) throws GeneralSecurityException {
        // The value 65535 means no match, and it falls through to the default branch of the second
        // switch.
        char c = 65535;
        // hashCode only narrows the candidates. Each case still compares with equals, because a
        // different string with the same hash must not select that manager.
        switch (typeUrl.hashCode()) {
            case 360753376: {
                short key = (short) (DecoderKeyA.key() ^ 0x188f);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphCodec codec = GlyphCodec.of(next);
                    chars[length] = codec.encode(key + length + codec.decode(next));
                    length++;
                }
                if (typeUrl.equals(new String(chars, 0, length))) {
                    c = 0;
                }
                break;
            }
            case 1215885937: {
                short key = (short) (KeyProviderE.key() ^ 0xffffa430);
                short key2 = (short) (KeyProviderE.key() ^ 0xffffaa0e);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphCodec codec = GlyphCodec.of(next);
                    chars[length] = codec.encode(codec.decode(next) - (key + length) + key2);
                    length++;
                }
                if (typeUrl.equals(new String(chars, 0, length))) {
                    c = 1;
                }
                break;
            }
            case 1469984853:
                // These cases produce the comparison text through StringDecoder helpers rather
                // than an inline loop. The role is the same: an exact equals against typeUrl.
                if (typeUrl.equals(StringDecoder.decodeDouble("", (short) (KeyProviderD.key() ^ 0xffff8a42)))) {
                    c = 2;
                }
                break;
            case 1797113348:
                if (typeUrl.equals(StringDecoder.decodeTriple("", (short) (KeySourceAlt.key() ^ 0xffff9059)))) {
                    c = 3;
                }
                break;
            case 1855890991:
                if (typeUrl.equals(StringDecoderC.decodeWithKeys("", (short) (KeyProviderE.key() ^ 0xffff920c), (short) (KeyProviderE.key() ^ 0xffffd0cb)))) {
                    c = 4;
                }
                break;
            case 2079211877: {
                short key = (short) (KeySourceAlt.key() ^ 0xffffe87b);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphCodec codec = GlyphCodec.of(next);
                    int decoded = codec.decode(next);
                    short[] table = StringDecoder.table;
                    chars[length] = codec.encode(decoded - (table[length % table.length] ^ key + length));
                    length++;
                }
                if (typeUrl.equals(new String(chars, 0, length))) {
                    c = 5;
                }
                break;
            }
            default:
                break;
        }
        // Matching and construction are split into two switches. The first switch only sets c, so
        // a hash match whose equals check fails still reaches the default error.
        switch (c) {
            case 0:
                return new SymmetricKeyManager2();
            case 1:
                return new AesCtrHmacAeadKeyManager();
            case 2:
                return new TypedKeyManager();
            case 3:
                return new SymmetricKeyManager();
            case 4:
                return new AltKeyManager();
            case 5:
                return new PrimitiveKeyManager5();
            default: {
                short key = (short) (KeyProviderD.key() ^ 0xffffb93a);
                short key2 = (short) (KeyProviderD.key() ^ 0xffffc305);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphCodec codec = GlyphCodec.of(next);
                    int decoded = codec.decode(next);
                    short[] table = StringDecoder.table;
                    chars[length] = codec.encode((table[length % table.length] ^ key + key + length * key2) + decoded);
                    length++;
                }
                // The unrecognized typeUrl is formatted into the thrown message.
                throw new GeneralSecurityException(String.format(new String(chars, 0, length), typeUrl));
            }
        }
    }
}
