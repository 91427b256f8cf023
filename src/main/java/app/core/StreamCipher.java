package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Cipher that processes data one segment at a time.
 */
public interface StreamCipher {
  /**
   * Encrypts one segment of {@code plaintext} into {@code destination}.
   */
  void encryptSegment(
      ByteBuffer plaintext, int segmentNr, boolean isFinalSegment, ByteBuffer destination)
      throws GeneralSecurityException;

  /**
   * Decrypts {@code ciphertext} using the given bytes.
   */
  void decryptSegment(ByteBuffer ciphertext, byte[] plaintext)
      throws GeneralSecurityException;
}
