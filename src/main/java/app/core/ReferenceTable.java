/*
 * Tracks object references in two directions. While writing, getId records a key under the
 * identity map's next index and getIndex looks it up, returning -1 if the key is absent. While
 * reading, getCount reserves a null slot that put fills and getInstance fetches. reset clears both
 * sides, and hasType reports boxed classes as not tracked.
 */
package app.core;

import java.util.ArrayList;

/**
 * Object registry that tracks written objects by identity and read objects by index.
 */
public class ReferenceTable implements ObjectRegistry {
    public final IdentityIndex identityMap = new IdentityIndex();
    public final ArrayList instances = new ArrayList();
    public SerializerContext host;

    @Override
    public void addListener(SerializerContext event) {
        host = event;
    }

    @Override
    public int getId(Object key) {
        int val = identityMap.nextIndex;
        identityMap.put(key, val);
        return val;
    }

    @Override
    public int getIndex(Object key) {
        return identityMap.lookup(key, -1);
    }

    @Override
    public int getCount(Class clazz) {
        int index = instances.size();
        // Reserving a null slot gives the object an index before it exists; on an empty list the
        // first call returns 0 and the next returns 1.
        instances.add(null);
        return index;
    }

    @Override
    public void put(int index, Object o) {
        // ArrayList.set throws IndexOutOfBoundsException for an index that getCount has not
        // reserved.
        instances.set(index, o);
    }

    @Override
    public Object getInstance(Class clazz, int index) {
        return instances.get(index);
    }

    @Override
    public void reset() {
        instances.clear();
        identityMap.clear();
    }

    @Override
    public boolean hasType(Class type) {
        return !ClassUtil.isBoxedClass(type);
    }
}
