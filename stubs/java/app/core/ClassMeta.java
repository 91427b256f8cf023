// Replacement for a missing name: the library copies call reflectasm's ConstructorAccess
// (com.esotericsoftware.reflectasm.ConstructorAccess) ClassMeta too; of(Class) hands on to ConstructorAccess.get.
package app.core;

import com.esotericsoftware.reflectasm.ConstructorAccess;

public class ClassMeta<T> extends ObjectSource<T> {
    public ClassMeta(ConstructorAccess<T> access) {
        super(access);
    }

    public static <T> ClassMeta<T> of(Class<T> type) {
        return new ClassMeta<T>(ConstructorAccess.get(type));
    }
}
