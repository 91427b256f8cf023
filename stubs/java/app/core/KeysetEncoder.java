// Stands for com.google.crypto.tink.subtle.Hex as SharedPrefKeysetWriter names it: a keyset's bytes as the hex
// text the preference keeps (PrefKeysetReader reads it back with Hex.decode); hands on to the library.
package app.core;

import com.google.crypto.tink.subtle.Hex;

public final class KeysetEncoder {
    private KeysetEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
