// Stands for com.google.crypto.tink.subtle.Validators as the app.core Tink copies name it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Validators;
import java.security.InvalidAlgorithmParameterException;

public final class CryptoHelper {
    private CryptoHelper() {
    }

    public static void validateKeySize(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }

    public static String stripKeyPrefix(String expectedPrefix, String kmsKeyUri) {
        return Validators.validateKmsKeyUriAndRemovePrefix(expectedPrefix, kmsKeyUri);
    }
}
