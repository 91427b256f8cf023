/*
 * Wraps a Class for use as a key. Two ClassKeys are equal exactly when they wrap equal Class
 * objects, and hashCode follows the same class, so equal keys hash alike. toString prefixes the
 * class name, and getReflected always throws UnsupportedOperationException.
 */
package app.core;

import java.io.Serializable;

public class ClassKey extends KeyBase implements Serializable {
    public final Class clazz;

    public ClassKey(Class clazz) {
        super(1);
        this.clazz = clazz;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassKey)) return false;

        final ClassKey classKey = (ClassKey) other;
        return clazz.equals(classKey.clazz);
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public String toString() {
        return TextDecoder.decode("", (short) (KeyProviderB.key() ^ 0xffffc497)) + clazz.getName();
    }

    @Override
    public ReflectedElement getReflected() {
        throw new UnsupportedOperationException(MessageDecoder.decode("",
                (short) (MessageKeyProvider.key() ^ 0xfffffa71), (short) (MessageKeyProvider.key() ^ 0xffff95ef)));
    }
}
