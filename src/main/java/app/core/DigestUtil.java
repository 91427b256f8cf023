package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtil extends StringHelperBase {
    // SHA-256 of the bytes.
    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Rethrows the failure as it is, checked or not.
    public static void handleFailure(Throwable failure) {
        DigestUtil.<RuntimeException>rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
