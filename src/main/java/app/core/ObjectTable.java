package app.core;

/**
 * A hash map over two parallel arrays, found by linear probing; an empty slot has a null key. The iterators read
 * keys, values and size directly.
 */
public class ObjectTable<K, V> {
    public K[] keys;
    public V[] values;
    public int size;

    public ObjectTable() {
        this(16);
    }

    @SuppressWarnings("unchecked")
    public ObjectTable(int initialCapacity) {
        int capacity = 4;
        while (capacity < initialCapacity * 2) {
            capacity <<= 1;
        }
        keys = (K[]) new Object[capacity];
        values = (V[]) new Object[capacity];
    }

    public int hashOf(Object key) {
        return key.hashCode();
    }

    public boolean same(Object a, Object b) {
        return a.equals(b);
    }

    public int slotOf(Object key) {
        int mask = keys.length - 1;
        int h = hashOf(key) * 0x9E3779B9;
        return (h ^ (h >>> 16)) & mask;
    }

    public int indexOf(Object key) {
        int mask = keys.length - 1;
        for (int i = slotOf(key); ; i = (i + 1) & mask) {
            K k = keys[i];
            if (k == null) {
                return -1;
            }
            if (same(k, key)) {
                return i;
            }
        }
    }

    public V get(K key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(K key) {
        return indexOf(key) >= 0;
    }

    public V put(K key, V value) {
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null.");
        }
        int index = indexOf(key);
        if (index >= 0) {
            V old = values[index];
            values[index] = value;
            return old;
        }
        if ((size + 1) * 2 > keys.length) {
            resize(keys.length << 1);
        }
        int mask = keys.length - 1;
        int i = slotOf(key);
        while (keys[i] != null) {
            i = (i + 1) & mask;
        }
        keys[i] = key;
        values[i] = value;
        size++;
        return null;
    }

    @SuppressWarnings("unchecked")
    public void resize(int capacity) {
        K[] oldKeys = keys;
        V[] oldValues = values;
        keys = (K[]) new Object[capacity];
        values = (V[]) new Object[capacity];
        size = 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != null) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public V remove(K key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V old = values[index];
        removeAt(index);
        return old;
    }

    // Empties a slot and moves back the entries after it that probed past it.
    public void removeAt(int index) {
        int mask = keys.length - 1;
        keys[index] = null;
        values[index] = null;
        size--;
        for (int i = (index + 1) & mask; keys[i] != null; i = (i + 1) & mask) {
            K k = keys[i];
            V v = values[i];
            keys[i] = null;
            values[i] = null;
            size--;
            put(k, v);
        }
    }
}
