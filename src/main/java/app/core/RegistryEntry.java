package app.core;

/**
 * The key/value book under the name some callers give it; StorageEntry is the book.
 */
public interface RegistryEntry {
    <T> StorageEntry putValue(String key, T value);

    Boolean getBoolean(String key, Boolean fallback);
}
