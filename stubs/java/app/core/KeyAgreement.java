// Stands for a Diffie-Hellman key agreement primitive in the app.core Tink copies (X25519PrivateKey implements it,
// AesSivKeyManager and KeysetPrimitives hand it out): the shared secret with a peer's public value.
package app.core;

import java.security.GeneralSecurityException;

public interface KeyAgreement {
    byte[] computeSharedSecret(byte[] peerPublicValue) throws GeneralSecurityException;
}
