/*
 * Hands out a key manager only when asked for the one primitive name and type URL it supports, and
 * only when the request's minimum version is met. createParams checks the name. newKeyInstance
 * checks the type URL and builds a new HybridEncryptKeyManager, and createParams then compares
 * that instance's version. Each mismatch ends in a GeneralSecurityException whose formatted
 * message carries the rejected value.
 */
package app.core;

import java.security.GeneralSecurityException;

public class PrimitiveKeyManager implements KeyParamsFactory<CipherTransform> {
    @Override
    public KeyEntry<CipherTransform> createParams(String typeUrl, String primitiveName, int minVersion) throws GeneralSecurityException {
        // The name is lowercased before being compared with the expected name decoded below.
        String lowerCase = primitiveName.toLowerCase();
        lowerCase.hashCode();
        short keyValue = (short) (KeySourcePrimary.getKeyValue() ^ 0x74a6);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.TABLE;
            codes[i2] = decoder.fromCode((table[i2 % table.length] ^ keyValue + keyValue + i2) + code);
            i2++;
        }
        if (lowerCase.equals(new String(codes, 0, i2))) {
            KeyEntry<CipherTransform> newKeyInstance = newKeyInstance(typeUrl);
            // The version check runs after construction: a minVersion of 2 against an instance
            // whose getVersion() returns 1 throws, with typeUrl and minVersion formatted into the
            // message.
            if (newKeyInstance.getVersion() < minVersion) {
                throw new GeneralSecurityException(String.format(StringDecoderB.decodeWithOffset("",
                        (short) (KeyProviderD.getKeyValue() ^ 0xffffe2a6), (short) (KeyProviderD.getKeyValue() ^ 0xffff8028)),
                        new Object[]{typeUrl, minVersion}));
            }
            return newKeyInstance;
        }
        // Reached for any unrecognised primitive name; that name is the only format argument.
        Object[] args = {primitiveName};
        short keyValue2 = (short) (KeySourceSecondary.getKeyValue() ^ 0xfffff1bf);
        short s3 = (short) (KeySourceSecondary.getKeyValue() ^ 0xffffdfd9);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            short[] table = StringDecoder.TABLE;
            codes2[i3] = decoder.fromCode(code - (table[i3 % table.length] ^ i3 * s3 + keyValue2));
            i3++;
        }
        throw new GeneralSecurityException(String.format(new String(codes2, 0, i3), args));
    }

    private KeyEntry<CipherTransform> newKeyInstance(String typeUrl) throws GeneralSecurityException {
        typeUrl.hashCode();
        // This is an exact, case-sensitive match on the type URL, unlike the lowercased primitive
        // name check.
        if (!typeUrl.equals(AppInfoLoader.decodeStringXor("",
                (short) (KeySourcePrimary.getKeyValue() ^ 0x5de8), (short) (KeySourcePrimary.getKeyValue() ^ 0x3341)))) {
            throw new GeneralSecurityException(String.format(StringDecoderD.decodeSingle("",
                    (short) (KeySourceSecondary.getKeyValue() ^ 0xffff813b)), new Object[]{typeUrl}));
        }
        return new HybridEncryptKeyManager();
    }
}
