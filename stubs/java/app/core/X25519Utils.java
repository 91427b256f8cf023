// Stands for com.google.crypto.tink.subtle.X25519 (and the low-bit helper of its Ed25519 code) as the app.core
// X25519/Ed25519 copies name it: clamps private keys and hands the curve work on to the library.
package app.core;

import com.google.crypto.tink.subtle.X25519;
import java.security.InvalidKeyException;

public final class X25519Utils {
    private X25519Utils() {
    }

    public static byte[] clampPrivateKey(byte[] privateKey) {
        byte[] clamped = privateKey.clone();
        clamped[0] = (byte) (clamped[0] & 248);
        clamped[31] = (byte) ((clamped[31] & 127) | 64);
        return clamped;
    }

    public static byte[] derivePublicKey(byte[] clampedPrivateKey) throws InvalidKeyException {
        return X25519.publicFromPrivate(clampedPrivateKey);
    }

    /** The shared secret of this key pair with the peer's public value. */
    public static byte[] scalarMult(byte[] peerPublicValue, byte[] publicKey, byte[] clampedPrivateKey)
            throws InvalidKeyException {
        return X25519.computeSharedSecret(clampedPrivateKey, peerPublicValue);
    }

    /** The lowest bit of the fully reduced field element. */
    public static int lowestBit(long[] x) {
        return LimbConverter.toBytes(x)[0] & 1;
    }
}
