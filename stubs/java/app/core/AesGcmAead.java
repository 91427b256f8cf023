// Stands for com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm (final in the library) as
// KeystoreAeadClient names it: an app.core Aead handing on to the library's Android-Keystore AES-GCM.
package app.core;

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class AesGcmAead implements Aead {
    private final AndroidKeystoreAesGcm aead;

    public AesGcmAead(String keyId) throws GeneralSecurityException, IOException {
        aead = new AndroidKeystoreAesGcm(keyId);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return aead.encrypt(plaintext, associatedData);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return aead.decrypt(ciphertext, associatedData);
    }
}
