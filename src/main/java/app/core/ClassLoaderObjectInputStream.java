/*
 * Deserializes Java objects, resolving each class through the class loader taken from a
 * SerializerContext when the stream is built instead of the default lookup.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

public class ClassLoaderObjectInputStream extends ObjectInputStream {
    public final ClassLoader classLoader;

    public ClassLoaderObjectInputStream(final InputStream in, final SerializerContext context) throws IOException {
        super(in);
        this.classLoader = context.getClassLoader();
    }

    @Override // java.io.ObjectInputStream
    public Class<?> resolveClass(final ObjectStreamClass objectStreamClass) {
        try {
            // Passing false loads the class without running its static initializers. A missing
            // class becomes an unchecked RuntimeException with the class name, because this
            // override declares no checked exception.
            return Class.forName(objectStreamClass.getName(), false, this.classLoader);
        } catch (final ClassNotFoundException e) {
            throw new RuntimeException(StringDecoder.decodeShifted("", (short) (KeyProviderG.value() ^ 0x5413)) + objectStreamClass.getName(), e);
        }
    }
}
