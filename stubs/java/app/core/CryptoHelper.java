// Stands for com.google.crypto.tink.subtle.Validators as the app.core Tink copies name it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Validators;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }

    public static void validateVersion(int candidate, int maxExpected) throws GeneralSecurityException {
        Validators.validateVersion(candidate, maxExpected);
    }

    public static void checkInRange(int candidate, int maxExpected) throws GeneralSecurityException {
        Validators.validateVersion(candidate, maxExpected);
    }

    public static String stripKeyPrefix(String expectedPrefix, String kmsKeyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix(expectedPrefix, kmsKeyUri);
    }
}
