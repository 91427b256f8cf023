package app.core;

/**
 * ObjectTable under the name ValueCursor gives it.
 */
public class MapBase<K, V> extends ObjectTable<K, V> {
}
