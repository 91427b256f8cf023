package app.core;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;

/**
 * Looks up ClassLoader.defineClass(String, byte[], int, int, ProtectionDomain) for ClassDefiner and opens it.
 */
public class DefineClassMethodAction implements PrivilegedAction<Object> {
    @Override
    public Object run() {
        try {
            Method method = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class, ProtectionDomain.class);
            method.setAccessible(true);
            ClassDefiner.setDefineClassMethod(method);
        } catch (RuntimeException | NoSuchMethodException e) {
            throw new InstantiationFailure(e);
        }
        return null;
    }
}
