/*
 * Contract for encrypting and decrypting byte arrays under a caller-supplied AES key, with
 * failures reported as GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Cryptor {

  byte[] encrypt(final byte[] cleartext, final byte[] aesKey) throws GeneralSecurityException;

  byte[] decrypt(final byte[] secretText, final byte[] aesKey) throws GeneralSecurityException;

}
