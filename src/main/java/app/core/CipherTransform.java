/*
 * Two-input byte transform that may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface CipherTransform {
    byte[] process(final byte[] p0, final byte[] p1) throws GeneralSecurityException;
}
