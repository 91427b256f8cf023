// Stands for com.google.crypto.tink.subtle.Validators.validateAesKeySize as Cmac names it; hands on to it.
package app.core;

import com.google.crypto.tink.subtle.Validators;
import java.security.InvalidAlgorithmParameterException;

public final class KeySizeValidator {
    private KeySizeValidator() {
    }

    public static void validate(int sizeInBytes) throws InvalidAlgorithmParameterException {
        Validators.validateAesKeySize(sizeInBytes);
    }
}
