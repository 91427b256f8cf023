/*
 * Envelope encryption over Tink. Each encrypt makes a fresh data key from the template, encrypts
 * that key with the wrapped remote AEAD under empty associated data, and encrypts the payload with
 * the new key. The output holds a 4-byte length, then the encrypted key, then the payload
 * ciphertext. decrypt reverses these steps: it unwraps the key through the remote AEAD and
 * rebuilds the primitive from the template's type URL.
 */
package app.core;

import com.google.crypto.tink.Registry;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class EnvelopeAead implements AeadPrimitive {
    public static final int LENGTH_PREFIX_SIZE = 4;
    public static final byte[] EMPTY_AAD = new byte[0];
    public final com.google.crypto.tink.proto.KeyTemplate dekTemplate;
    public final AeadPrimitive _remote;

    public EnvelopeAead(com.google.crypto.tink.proto.KeyTemplate keyTemplate, AeadPrimitive aead) {
        this.dekTemplate = keyTemplate;
        this._remote = aead;
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A new key is made on every call, so each message gets its own data key.
        byte[] dekSerialised = Registry.newKey(this.dekTemplate).toByteArray();
        byte[] encryptedDek = this._remote.encrypt(dekSerialised, EMPTY_AAD);
        com.google.crypto.tink.Aead dek = Registry.getPrimitive(this.dekTemplate.getTypeUrl(), dekSerialised);
        return packEnvelope(encryptedDek, dek.encrypt(plaintext, associatedData));
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        String str = TextDecoder.decodeWithKeys("", (short) (KeyProviderB.key() ^ 0xffff9260),
                (short) (KeyProviderB.key() ^ 0xffffab3e));
        try {
            ByteBuffer i = ByteBuffer.wrap(ciphertext);
            int nextLength = i.getInt();
            // Rejects a length that is zero, negative or larger than the bytes after the prefix.
            // Example: with 20 bytes in all, a length of 17 fails, while 16 passes and leaves a
            // zero-length payload.
            if (nextLength <= 0 || nextLength > ciphertext.length - 4) {
                throw new GeneralSecurityException(str);
            }
            byte[] bArr = new byte[nextLength];
            i.get(bArr, 0, nextLength);
            byte[] bArr2 = new byte[i.remaining()];
            i.get(bArr2, 0, i.remaining());
            byte[] dekSerialised = this._remote.decrypt(bArr, EMPTY_AAD);
            return Registry.<com.google.crypto.tink.Aead>getPrimitive(this.dekTemplate.getTypeUrl(), dekSerialised).decrypt(bArr2, associatedData);
        } catch (NegativeArraySizeException | IndexOutOfBoundsException | BufferUnderflowException e) {
            throw new GeneralSecurityException(str, e);
        }
    }

    // Layout: 4-byte length of the encrypted DEK, the encrypted DEK, then the payload
    private byte[] packEnvelope(byte[] encryptedDek, byte[] ciphertext) {
        // Example: a 40-byte encrypted key and a 100-byte payload give a 144-byte buffer.
        return ByteBuffer.allocate(encryptedDek.length + 4 + ciphertext.length).putInt(encryptedDek.length)
                .put(encryptedDek).put(ciphertext).array();
    }
}
