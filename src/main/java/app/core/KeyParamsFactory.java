package app.core;

import java.security.GeneralSecurityException;

/**
 * Creates {@link KeyEntry} instances.
 *
 * @param <P> The type of the parameters
 */
public interface KeyParamsFactory<P> {
    KeyEntry<P> createParams(String typeUrlPrefix, String keyType, int keySize) throws GeneralSecurityException;
}
