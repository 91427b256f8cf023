package app.core;

/**
 * ObjectTable under the name HashEntryIterator gives it.
 */
public class ObjectKeyMap<K, V> extends ObjectTable<K, V> {
}
