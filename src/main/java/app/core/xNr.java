package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Asks the VM's sun.reflect.ReflectionFactory for a constructor that makes an instance of a serializable class by
 * running only the given constructor of its first non-serializable ancestor.
 */
public final class xNr {
    @SuppressWarnings("unchecked")
    public static <T> Constructor<T> Vr(Class<T> type, Constructor<?> constructor) {
        try {
            Class<?> factoryClass = Class.forName("sun.reflect.ReflectionFactory");
            Object factory = factoryClass.getDeclaredMethod("getReflectionFactory").invoke(null);
            Method method = factoryClass.getDeclaredMethod("newConstructorForSerialization", Class.class, Constructor.class);
            return (Constructor<T>) method.invoke(factory, type, constructor);
        } catch (Exception e) {
            throw new InstantiationFailure(e);
        }
    }
}
