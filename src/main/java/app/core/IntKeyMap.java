package app.core;

/**
 * A hash map from int keys over two parallel arrays, found by linear probing; key 0 marks an empty slot, so the
 * value of key 0 is kept aside in zeroValue. The iterators read the arrays directly.
 */
public class IntKeyMap<V> {
    public int[] keys;
    public V[] values;
    public int size;
    public V zeroValue;
    public boolean hasZeroValue;

    public IntKeyMap() {
        this(16);
    }

    @SuppressWarnings("unchecked")
    public IntKeyMap(int initialCapacity) {
        int capacity = 4;
        while (capacity < initialCapacity * 2) {
            capacity <<= 1;
        }
        keys = new int[capacity];
        values = (V[]) new Object[capacity];
    }

    public int slotOf(int key) {
        int h = key * 0x9E3779B9;
        return (h ^ (h >>> 16)) & (keys.length - 1);
    }

    public int indexOf(int key) {
        int mask = keys.length - 1;
        for (int i = slotOf(key); ; i = (i + 1) & mask) {
            if (keys[i] == 0) {
                return -1;
            }
            if (keys[i] == key) {
                return i;
            }
        }
    }

    public V get(int key) {
        if (key == 0) {
            return hasZeroValue ? zeroValue : null;
        }
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    public boolean containsKey(int key) {
        return key == 0 ? hasZeroValue : indexOf(key) >= 0;
    }

    public V put(int key, V value) {
        if (key == 0) {
            V old = zeroValue;
            zeroValue = value;
            if (!hasZeroValue) {
                hasZeroValue = true;
                size++;
            }
            return old;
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
        while (keys[i] != 0) {
            i = (i + 1) & mask;
        }
        keys[i] = key;
        values[i] = value;
        size++;
        return null;
    }

    @SuppressWarnings("unchecked")
    public void resize(int capacity) {
        int[] oldKeys = keys;
        V[] oldValues = values;
        keys = new int[capacity];
        values = (V[]) new Object[capacity];
        size = hasZeroValue ? 1 : 0;
        for (int i = 0; i < oldKeys.length; i++) {
            if (oldKeys[i] != 0) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }

    public V remove(int key) {
        if (key == 0) {
            if (!hasZeroValue) {
                return null;
            }
            V old = zeroValue;
            zeroValue = null;
            hasZeroValue = false;
            size--;
            return old;
        }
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
        keys[index] = 0;
        values[index] = null;
        size--;
        for (int i = (index + 1) & mask; keys[i] != 0; i = (i + 1) & mask) {
            int k = keys[i];
            V v = values[i];
            keys[i] = 0;
            values[i] = null;
            size--;
            put(k, v);
        }
    }
}
