// Reaches members that a library keeps private or package-private, by reflection, for the stand-ins that hand on to
// them. What reflection throws comes out in an IllegalStateException; call alone hands on what the member itself
// throws unchecked as it was.
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class LibraryAccess {
    private LibraryAccess() {
    }

    /** owner's method name on target (null for a static one); a checked exception it throws comes wrapped. */
    static Object call(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            return method(owner, name, types).invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** As call, but what the method throws comes as its InvocationTargetException in an IllegalStateException. */
    static Object callWrapped(Class<?> owner, String name, Class<?>[] types, Object target, Object... args) {
        try {
            return method(owner, name, types).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T create(Class<T> type, Class<?>[] types, Object... args) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Class<?> owner, String name, Object target) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Class<?> owner, String name, Object target, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(Class<?> owner, String name, Class<?>[] types) throws NoSuchMethodException {
        Method method = owner.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method;
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
