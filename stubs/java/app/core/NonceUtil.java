// Stands for com.google.crypto.tink.subtle.Random as the app.core Tink copies name it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Random;

public final class NonceUtil {
    private NonceUtil() {
    }

    public static byte[] randomBytes(int size) {
        return Random.randBytes(size);
    }
}
