package app.core;

import java.security.GeneralSecurityException;

public interface CryptoRegistry {
    CryptoRegistry getProvider(String name) throws GeneralSecurityException;

    Aead getPrimitive(String name) throws GeneralSecurityException;

    /** The Aead of the key at the given URI (KmsClient.getAead; this copy names it getPrimitive). */
    default Aead getAead(String keyUri) throws GeneralSecurityException {
        return getPrimitive(keyUri);
    }

    CryptoRegistry withDefaults() throws GeneralSecurityException;

    boolean doesSupport(String name);

    // String helpers, as in StringHelperBase.
    static String lookup(String text, short key) { return StringHelperBase.lookup(text, key); }
}
