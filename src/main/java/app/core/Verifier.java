/*
 * Contract for checking a signature over data, whose implementations may throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Verifier {
    void verify(final byte[] signature, final byte[] data) throws GeneralSecurityException;
}
