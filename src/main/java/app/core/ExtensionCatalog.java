/*
 * Registry of message extensions, keyed by an IdentityPair of containing type and field number. A
 * catalog's map is mutable (default constructor), empty and read-only (boolean constructor), or a
 * read-only view of another catalog's map (copy constructor). The static initializer resolves
 * messageLiteClass and then creates EMPTY_REGISTRY, which the copy constructor compares against.
 * addExtension stores GeneratedExtension instances and, for full registries, also passes every
 * extension to a method looked up by reflection.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionCatalog {
    public static final String EMPTY_STRING;
    public static final Class<?> messageLiteClass;
    public static final ExtensionCatalog EMPTY_REGISTRY;
    /**
     * Volatile, so a value set by setFullRegistry on one thread is seen by readers on other
     * threads without locking.
     */
    public static volatile boolean fullRegistry = false;
    public final Map<IdentityPair, GeneratedExtension<?, ?>> extensionsByKey;

    public static boolean isFullRegistry() {
        return fullRegistry;
    }

    public static void setFullRegistry(boolean z) {
        fullRegistry = z;
    }

    // Resolves an encoded class name at run time; null when the class is absent.
    public static Class<?> loadMessageClass() {
        // Two 16-bit offsets come from the same key; each code point is shifted by first + i +
        // second, so the shift grows by one per position.
        short first = (short) (ClassKeySource.getKey() ^ 0x339d);
        short second = (short) (ClassKeySource.getKey() ^ 0x244f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            codePoints[i] = shifter.fromValue(first + i + shifter.toValue(codePoint) + second);
            i++;
        }
        // Only the first i slots were filled by the loop, so only they form the name.
        String className = new String(codePoints, 0, i);
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static ExtensionCatalog getGeneratedRegistry() {
        return ExtensionRegistryLoader.getGeneratedRegistry();
    }

    public static ExtensionCatalog getEmptyRegistry() {
        return ExtensionRegistryLoader.getEmptyRegistry();
    }

    public ExtensionCatalog unmodifiableCopy() {
        return new ExtensionCatalog(this);
    }

    public <ContainingType extends ProtoMessage> GeneratedExtension<ContainingType, ?> findLiteExtensionByNumber(final ContainingType containingtype, final int number) {
        // Returns null when no extension has both this containing type and this number; the cast
        // is unchecked.
        return (GeneratedExtension<ContainingType, ?>) this.extensionsByKey.get(new IdentityPair(containingtype, number));
    }

    public final void putExtension(GeneratedExtension<?, ?> extension) {
        // A second extension with the same containing type and number replaces the first; on the
        // read-only maps of the other constructors, put throws UnsupportedOperationException.
        this.extensionsByKey.put(new IdentityPair(extension.getContainingType2(), extension.getNumber()), extension);
    }

    public final void addExtension(ExtensionDescriptor<?, ?> extensionLite) {
        // Other ExtensionDescriptor types skip the map and reach only the reflective step below.
        if (GeneratedExtension.class.isAssignableFrom(extensionLite.getClass())) {
            putExtension((GeneratedExtension) extensionLite);
        }
        // Full registries also take the extension through a reflectively looked-up method.
        if (ExtensionRegistryLoader.isFullRegistry(this)) {
            String methodName = AppInfoLoader.decodeStringShift("", (short) (RegistryKeySource.getKey() ^ 0xffff9de0));
            try {
                // The method is looked up on the runtime class with messageLiteClass as its single
                // parameter type; any failure in lookup or call is rethrown as
                // IllegalArgumentException carrying the extension in its message.
                this.getClass().getMethod(methodName, messageLiteClass).invoke(this, extensionLite);
            } catch (Exception e) {
                throw new IllegalArgumentException(String.format(HashUtils.decryptString("", (short) (FormatKeySource.getKey() ^ 0xffffa418)), extensionLite), e);
            }
        }
    }

    public ExtensionCatalog(final boolean flag) {
        // The flag is not read; the catalog always gets the shared immutable empty map.
        this.extensionsByKey = Collections.emptyMap();
    }

    public ExtensionCatalog(final ExtensionCatalog otherRegistry) {
        // Compared by identity, so only the EMPTY_REGISTRY instance takes this branch.
        if (otherRegistry == ExtensionCatalog.EMPTY_REGISTRY) {
            this.extensionsByKey = Collections.emptyMap();
        } else {
            // Collections.unmodifiableMap wraps without copying, so extensions later put into
            // otherRegistry show up here too.
            this.extensionsByKey = Collections.unmodifiableMap(otherRegistry.extensionsByKey);
        }
    }

    public ExtensionCatalog() {
        this.extensionsByKey = new HashMap<>();
    }

    static {
        // Runs in textual order: messageLiteClass must be set before addExtension can use it, and
        // EMPTY_REGISTRY is built last.
        EMPTY_STRING = StringDecoder.decode("", (short) (RegistryKeySource.getKey() ^ 0xffff9cfa));
        messageLiteClass = loadMessageClass();
        EMPTY_REGISTRY = new ExtensionCatalog(true);
    }
}
