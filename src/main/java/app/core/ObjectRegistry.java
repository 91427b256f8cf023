/*
 * Declares lookups between objects, classes and integer ids or indexes, plus storing by index,
 * resetting and adding a listener context.
 */
package app.core;

public interface ObjectRegistry {
    void addListener(SerializerContext adapterContext);

    int getCount(Class cls);

    int getId(Object inst);

    Object getInstance(Class cls, int inst);

    int getIndex(Object obj);

    boolean hasType(Class cls);

    void put(int i, Object obj);

    void reset();
}
