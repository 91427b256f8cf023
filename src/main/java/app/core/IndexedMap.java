package app.core;

/**
 * ObjectTable under the name ValueIterator gives it.
 */
public class IndexedMap<K, V> extends ObjectTable<K, V> {
}
