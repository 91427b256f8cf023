package app.core;

import java.nio.charset.Charset;

/** StringCipher.decrypt's helper: like the other string helpers it hands back its input unchanged. */
public final class CipherCore {
    public static String decrypt(String s, CipherParams params, Charset charset, boolean bool) throws CipherException {
        return s;
    }
}
