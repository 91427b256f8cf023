/*
 * Holds an X25519 private scalar, clamped once at construction, together with the public key
 * derived from it. Both are passed to scalarMult to compute a shared secret from caller data.
 */
package app.core;

import java.security.GeneralSecurityException;

/**
 * An X25519 private key.
 */
public final class X25519PrivateKey implements KeyAgreement {
  public static final int KEY_SIZE = 32;
  public final byte[] clampedPrivateKey;
  public final byte[] publicKey;

  public X25519PrivateKey(final byte[] privateKey) throws GeneralSecurityException {
    // Any length other than 32 bytes is rejected with IllegalArgumentException, not the declared
    // GeneralSecurityException.
    if (privateKey.length != KEY_SIZE) {
      throw new IllegalArgumentException(String.format(StringDecoder.decodeString("",
              (short) (KeyProviderB.getKeyValue() ^ 0xffffe072)), KEY_SIZE));
    }
    this.clampedPrivateKey = X25519Utils.clampPrivateKey(privateKey);
    this.publicKey = X25519Utils.derivePublicKey(this.clampedPrivateKey);
  }

  @Override
  public byte[] computeSharedSecret(final byte[] data)
      throws GeneralSecurityException {
    return X25519Utils.scalarMult(data, this.publicKey, this.clampedPrivateKey);
  }
}
