/*
 * Creates an instance for an algorithm name backed by a given security Provider, or fails with
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory<T> {
   T createFor(String algorithm, Provider provider) throws GeneralSecurityException;
}
