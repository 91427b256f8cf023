package app.core;

/**
 * An ObjectTable whose keys are compared by identity.
 */
public class HashArrayMap<K, V> extends ObjectTable<K, V> {
    @Override
    public int hashOf(Object key) {
        return System.identityHashCode(key);
    }

    @Override
    public boolean same(Object a, Object b) {
        return a == b;
    }
}
