// Replacement for a missing name: the library copies call reflectasm's FieldAccess
// (com.esotericsoftware.reflectasm.FieldAccess, shipped inside kryo-shaded) IndexedFieldAccess. FieldAccess is made
// by generated code, so this holds one and hands get and set on to it.
package app.core;

import com.esotericsoftware.reflectasm.FieldAccess;

public class IndexedFieldAccess {
    public final FieldAccess access;

    public IndexedFieldAccess(FieldAccess access) {
        this.access = access;
    }

    public static IndexedFieldAccess get(Class type) {
        return new IndexedFieldAccess(FieldAccess.get(type));
    }

    public Object get(Object instance, int fieldIndex) {
        return access.get(instance, fieldIndex);
    }

    public void set(Object instance, int fieldIndex, Object value) {
        access.set(instance, fieldIndex, value);
    }
}
