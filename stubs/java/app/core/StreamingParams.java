// Stands for Tink 1.2's com.google.crypto.tink.subtle.AesCtrHmacStreaming (final) as the AES-CTR-HMAC segment
// encrypter and decrypter copies (StreamingEncrypter, StreamingDecrypter: the library's inner classes) reach it
// through static accessors. The library keeps what they use private: each accessor reaches its private method or field
// by reflection. The two copies name some members differently; each name hands on to the same library member.
package app.core;

import com.google.crypto.tink.subtle.AesCtrHmacStreaming;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StreamingParams {
    private static final Class<?>[] NONE = new Class<?>[0];
    private static final Class<?>[] BYTES = {byte[].class};
    private final AesCtrHmacStreaming streaming;

    public StreamingParams(AesCtrHmacStreaming streaming) {
        this.streaming = streaming;
    }

    public int getHeaderLength() {
        return streaming.getHeaderLength();
    }

    public static Cipher createCipher() throws GeneralSecurityException {
        return (Cipher) call("cipherInstance", NONE, null);
    }

    public static Cipher newCipher() throws GeneralSecurityException {
        return createCipher();
    }

    public static Mac createMac(StreamingParams params) throws GeneralSecurityException {
        return (Mac) call("macInstance", NONE, params.streaming);
    }

    public static Mac newMac(StreamingParams params) throws GeneralSecurityException {
        return createMac(params);
    }

    public static byte[] getSalt(StreamingParams params) throws GeneralSecurityException {
        return (byte[]) call("randomSalt", NONE, params.streaming);
    }

    public static byte[] getNoncePrefix(StreamingParams params) throws GeneralSecurityException {
        return (byte[]) call("randomNonce", NONE, params.streaming);
    }

    public static int saltSizeOf(StreamingParams params) {
        return (Integer) LibraryAccess.read(AesCtrHmacStreaming.class, "keySizeInBytes", params.streaming);
    }

    public static byte[] deriveKeyMaterial(StreamingParams params, byte[] salt, byte[] aad)
            throws GeneralSecurityException {
        return (byte[]) call("deriveKeyMaterial", new Class<?>[] {byte[].class, byte[].class}, params.streaming, salt,
                aad);
    }

    public static SecretKeySpec createEncryptionKey(StreamingParams params, byte[] keyMaterial)
            throws GeneralSecurityException {
        return (SecretKeySpec) call("deriveKeySpec", BYTES, params.streaming, (Object) keyMaterial);
    }

    public static SecretKeySpec contentKeyFrom(StreamingParams params, byte[] keyMaterial)
            throws GeneralSecurityException {
        return createEncryptionKey(params, keyMaterial);
    }

    public static SecretKeySpec createMacKey(StreamingParams params, byte[] keyMaterial)
            throws GeneralSecurityException {
        return (SecretKeySpec) call("deriveHmacKeySpec", BYTES, params.streaming, (Object) keyMaterial);
    }

    public static SecretKeySpec hmacKeyFrom(StreamingParams params, byte[] keyMaterial)
            throws GeneralSecurityException {
        return createMacKey(params, keyMaterial);
    }

    public static byte[] computeNonce(StreamingParams params, byte[] noncePrefix, int segmentNr, boolean last) {
        return (byte[]) LibraryAccess.call(AesCtrHmacStreaming.class, "nonceForSegment",
                new Class<?>[] {byte[].class, int.class, boolean.class}, params.streaming, noncePrefix, segmentNr, last);
    }

    public static byte[] nonceForSegment(StreamingParams params, byte[] noncePrefix, int segmentNr, boolean last) {
        return computeNonce(params, noncePrefix, segmentNr, last);
    }

    public static int getTagSize(StreamingParams params) {
        return (Integer) LibraryAccess.read(AesCtrHmacStreaming.class, "tagSizeInBytes", params.streaming);
    }

    public static int tagSizeOf(StreamingParams params) {
        return getTagSize(params);
    }

    /** The library member's GeneralSecurityException comes out as itself. */
    private static Object call(String name, Class<?>[] types, Object target, Object... args)
            throws GeneralSecurityException {
        try {
            return LibraryAccess.call(AesCtrHmacStreaming.class, name, types, target, args);
        } catch (IllegalStateException e) {
            if (e.getCause() instanceof GeneralSecurityException) {
                throw (GeneralSecurityException) e.getCause();
            }
            throw e;
        }
    }
}
