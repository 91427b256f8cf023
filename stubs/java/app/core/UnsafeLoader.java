// Stands for the privileged action of protobuf-lite's UnsafeUtil.getUnsafe() (an anonymous class in the library) as
// UnsafeUtil2 names it: finds sun.misc.Unsafe's own instance among its static fields.
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLoader implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public Unsafe run() throws Exception {
        Class<Unsafe> k = Unsafe.class;
        for (Field f : k.getDeclaredFields()) {
            f.setAccessible(true);
            Object x = f.get(null);
            if (k.isInstance(x)) {
                return k.cast(x);
            }
        }
        return null;
    }
}
