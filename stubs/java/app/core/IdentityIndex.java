// Replacement for a missing name: the library copies call Kryo's IdentityObjectIntMap (com.esotericsoftware.kryo.util.IdentityObjectIntMap) IdentityIndex.
// It is that map; lookup hands on to get, and nextIndex follows its size.
package app.core;

import com.esotericsoftware.kryo.util.IdentityObjectIntMap;

public class IdentityIndex extends IdentityObjectIntMap<Object> {
    public int nextIndex;

    @Override
    public void put(Object key, int value) {
        super.put(key, value);
        nextIndex = size;
    }

    public int lookup(Object key, int defaultValue) {
        return get(key, defaultValue);
    }

    @Override
    public int remove(Object key, int defaultValue) {
        int value = super.remove(key, defaultValue);
        nextIndex = size;
        return value;
    }

    @Override
    public void clear() {
        super.clear();
        nextIndex = size;
    }

    @Override
    public void clear(int maximumCapacity) {
        super.clear(maximumCapacity);
        nextIndex = size;
    }
}
