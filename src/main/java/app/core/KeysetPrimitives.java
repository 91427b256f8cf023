/*
 * Builds a KeyAgreement from a Tink keyset: primitives for the keyset are fetched from the Tink
 * Registry, checked, and wrapped in a PrimitiveKeyAgreement.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.security.GeneralSecurityException;
import java.util.List;

public final class KeysetPrimitives {
    public static KeyAgreement getPrimitive(KeysetHandle keysetHandle) throws GeneralSecurityException {
        // Passes a null key manager, leaving the choice to the Registry.
        return getPrimitiveWith(keysetHandle, null);
    }

    public static KeyAgreement getPrimitiveWith(KeysetHandle keysetHandle, final KeyEntry<KeyAgreement> keyManager)
            throws GeneralSecurityException {
        PrimitiveSet<KeyAgreement> pset = Registry.getPrimitives(keysetHandle, keyManager);
        // Checking before wrapping makes a wrong primitive type fail here with
        // GeneralSecurityException.
        validatePrimitives(pset);
        return new PrimitiveKeyAgreement(pset);
    }

    /** Checks that every entry of the given set holds a {@code KeyAgreement} primitive. */
    public static void validatePrimitives(final PrimitiveSet<KeyAgreement> pset) throws GeneralSecurityException {
        // getAll yields entries grouped into lists, so both levels are walked.
        for (List<PrimitiveEntry<KeyAgreement>> entries : pset.getAll()) {
            for (PrimitiveEntry<KeyAgreement> entry : entries) {
                if (!(entry.getPrimitive() instanceof KeyAgreement)) {
                    throw new GeneralSecurityException(StringDecoder.decode("",
                            (short) (AlphaKey.getValue() ^ 0x7b55)));
                }
            }
        }
    }
}
