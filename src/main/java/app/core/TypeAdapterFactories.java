/*
 * Static helpers that load classes by name and that choose or register the list serializers.
 * adapterFor returns null when neither serializer matches, and registerAdapters adds both
 * serializers to the given context and returns that context for chaining.
 */
package app.core;

import java.util.List;

public class TypeAdapterFactories {

    /**
     * Shared object returned by getLock for callers to synchronize on.
     */
    public static final Object lock = new Object();

    public static Object getLock() {
        return lock;
    }

    public static Class<?> classForName(String className) {
        try {
            // Any Exception from the lookup, including a missing class, is rethrown unchecked with
            // the original as its cause.
            return Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Class<?> classForNameOrNull(String className) {
        try {
            // Same lookup, but any Exception gives null; Errors such as
            // ExceptionInInitializerError still propagate.
            return Class.forName(className);
        } catch (Exception e) {
            return null;
        }
    }

    // Returns a serializer for the given list class, or null if none applies.
    @SuppressWarnings("rawtypes")
    public static ConfigurableElement<List<?>> adapterFor(Class rawType) {
        // The sublist check comes first, so a class that matches both checks gets the
        // SubListSerializer.
        if (SubListSerializer.isSubListClass(rawType)) {
            return new SubListSerializer();
        } else if (ArrayListSerializer.isArrayListClass(rawType)) {
            return new ArrayListSerializer();
        }
        return null;
    }

    public static SerializerContext registerAdapters(SerializerContext registry) {
        SubListSerializer.registerSerializer(registry);
        ArrayListSerializer.registerSerializer(registry);
        return registry;
    }
}
