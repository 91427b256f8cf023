// Replacement for a missing name: the library copies call reflectasm's ConstructorAccess
// (com.esotericsoftware.reflectasm.ConstructorAccess, shipped inside kryo-shaded) ObjectSource; get() hands on to its
// newInstance().
package app.core;

import com.esotericsoftware.reflectasm.ConstructorAccess;

public class ObjectSource<T> {
    public final ConstructorAccess<T> access;

    public ObjectSource(ConstructorAccess<T> access) {
        this.access = access;
    }

    public T get() {
        return access.newInstance();
    }
}
