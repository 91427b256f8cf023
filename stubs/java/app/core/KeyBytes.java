// Stands for Tink's util.Bytes as ChaCha20Cipher names it (tink-android 1.2.2 has no such class): an immutable copy
// of key bytes.
package app.core;

import java.util.Arrays;

public final class KeyBytes {
    private final byte[] data;

    private KeyBytes(byte[] data) {
        this.data = data;
    }

    public static KeyBytes copyFrom(byte[] data) {
        return new KeyBytes(Arrays.copyOf(data, data.length));
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyBytes && Arrays.equals(data, ((KeyBytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
