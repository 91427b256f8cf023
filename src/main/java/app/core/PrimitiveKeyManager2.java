/*
 * Supplies a verifier key manager for a type URL after checking the requested primitive name and
 * the minimum version. createParams lowercases the name and compares it with an expected name
 * rebuilt at run time, then gets a manager from getKeyManager and rejects it if its version is
 * below minVersion. getKeyManager accepts exactly two type URLs: it returns an
 * EciesPublicKeyManager for the first and a VerifierKeyManager for the second. Any other name, URL
 * or version mismatch ends in a GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public class PrimitiveKeyManager2 implements KeyParamsFactory<Verifier> {
    @Override
    public KeyEntry<Verifier> createParams(String typeUrl, String primitiveName, int minVersion) throws GeneralSecurityException {
        String primitiveNameLowerCase = primitiveName.toLowerCase();
        primitiveNameLowerCase.hashCode();
        // decode the only supported primitive name
        short key = (short) (BaseKeyProvider.get() ^ 0xffff96a8);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point is shifted by its position mixed into the key, (key ^ i), and the
            // codec maps the result back into a code point. When the loop ends, i is the number of
            // slots filled, which bounds the String built below.
            codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
            i++;
        }
        if (!primitiveNameLowerCase.equals(new String(codePoints, 0, i))) {
            throw new GeneralSecurityException(String.format(StringDecoderB.decode("",
                    (short) (KeyProviderH.get() ^ 0x53a1), (short) (KeyProviderH.get() ^ 0x6e4c)), primitiveName));
        }
        KeyEntry<Verifier> keyManager = getKeyManager(typeUrl);
        if (keyManager.getVersion() < minVersion) {
            throw new GeneralSecurityException(String.format(StringDecoderD.decode("",
                    (short) (KeyProviderE.get() ^ 0xffff980b)), typeUrl, minVersion));
        }
        return keyManager;
    }

    private KeyEntry<Verifier> getKeyManager(String typeUrl) throws GeneralSecurityException {
        typeUrl.hashCode();
        if (!typeUrl.equals(AppInfoLoader.decodeStringOffset("",
                (short) (KeyProviderD2.get() ^ 0x7d), (short) (KeyProviderD2.get() ^ 0x188e)))) {
            // decode the second supported type URL
            short key = (short) (KeyProviderD2.get() ^ 0x1fb2);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // This runs the shift in the opposite direction, subtracting (key ^ i) instead of
                // adding it.
                codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (key ^ i));
                i++;
            }
            if (!typeUrl.equals(new String(codePoints, 0, i))) {
                throw new GeneralSecurityException(String.format(AppInfoLoader.decodeStringXor("",
                        (short) (KeyProviderD.get() ^ 0xffffc262), (short) (KeyProviderD.get() ^ 0xffffd350)), typeUrl));
            }
            return new VerifierKeyManager();
        }
        return new EciesPublicKeyManager();
    }
}
