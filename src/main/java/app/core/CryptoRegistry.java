package app.core;

import java.security.GeneralSecurityException;

import app.core.rQr;

public interface CryptoRegistry {
    CryptoRegistry getProvider(String name) throws GeneralSecurityException;

    rQr getPrimitive(String name) throws GeneralSecurityException;

    CryptoRegistry withDefaults() throws GeneralSecurityException;

    boolean doesSupport(String name);

    // String helpers, as in StringHelperBase.
    static String lookup(String text, short key) { return StringHelperBase.lookup(text, key); }
}
