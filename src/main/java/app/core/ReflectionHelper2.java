/*
 * Obtains a Constructor for a class through a helper class found by name at run time.
 * loadHelperClass loads the helper, and getHelperInstance calls a no-argument static method on it
 * to get an instance. findHelperMethod locates a method taking (Class, Constructor), which
 * wrapConstructor invokes with the target class and the given constructor. Each reflective failure
 * along the way is rethrown as InstantiationFailure.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionHelper2 {
    public static <T> Constructor<T> wrapConstructor(Class<T> cls, Constructor<?> constructor) {
        // All three lookups run again on every call; nothing is cached.
        Class<?> loadHelperClass = loadHelperClass();
        Object helperInstance = getHelperInstance(loadHelperClass);
        Method findHelperMethod = findHelperMethod(loadHelperClass);
        try {
            // The result is cast unchecked to Constructor, so a helper returning any other type
            // fails here with ClassCastException.
            return (Constructor) findHelperMethod.invoke(helperInstance, cls, constructor);
        } catch (IllegalArgumentException e) {
            throw new InstantiationFailure(e);
        } catch (IllegalAccessException e2) {
            throw new InstantiationFailure(e2);
        } catch (InvocationTargetException e3) {
            throw new InstantiationFailure(e3);
        }
    }

    public static Class<?> loadHelperClass() {
        try {
            return Class.forName(StringDecoderD.unmask("", (short) (KeyProviderD2.value() ^ 7688)));
        } catch (ClassNotFoundException e) {
            throw new InstantiationFailure(e);
        }
    }

    public static Object getHelperInstance(Class<?> cls) {
        try {
            // The located method is invoked with a null receiver and no arguments, so it has to be
            // static.
            return cls.getDeclaredMethod(AppInfoLoader.decodeStringXor("", (short) (KeySourceKj.value() ^ 0xffffc4fe), (short) (KeySourceKj.value() ^ 0xffffc981)), new Class[0]).invoke(null, new Object[0]);
        } catch (NoSuchMethodException e) {
            throw new InstantiationFailure(e);
        } catch (IllegalAccessException e2) {
            throw new InstantiationFailure(e2);
        } catch (IllegalArgumentException e3) {
            throw new InstantiationFailure(e3);
        } catch (InvocationTargetException e4) {
            throw new InstantiationFailure(e4);
        }
    }

    public static Method findHelperMethod(Class<?> cls) {
        try {
            // The method is matched on its exact parameter types (Class, Constructor); a different
            // signature ends in NoSuchMethodException wrapped as InstantiationFailure.
            return cls.getDeclaredMethod(StringDecoderD.unscramble("", (short) (KeyProviderD2.value() ^ 20245)), Class.class, Constructor.class);
        } catch (NoSuchMethodException e) {
            throw new InstantiationFailure(e);
        }
    }
}
