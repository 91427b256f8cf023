/*
 * Concrete StreamAeadBase whose keystream comes from ChaCha20Core; the base class obtains its
 * cipher through newCipherInstance, passing a key and a starting block counter.
 */
package app.core;

import java.security.InvalidKeyException;

public final class KeyedStreamCipher extends StreamAeadBase {
    public KeyedStreamCipher(final byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override // app.core.StreamAeadBase
    public ChaCha20Cipher newCipherInstance(final byte[] key, final int initialCounter) throws InvalidKeyException {
        return new ChaCha20Core(key, initialCounter);
    }
}
