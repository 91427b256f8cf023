/*
 * Looks for an optional registry implementation class whose name is worked out at run time. If
 * that class exists, registries are obtained from it by reflection; otherwise plain
 * ExtensionRegistry objects are used. The static initializer fixes implName and implClass once per
 * class load, and getGeneratedRegistry, getEmptyRegistry and isFullRegistry all branch on whether
 * implClass is null. Each lookup method works out its own method name and calls it through
 * getRegistryInstance.
 */
package app.core;

public final class ExtensionRegistryLoader {
    public static final String implName;
    public static final Class<?> implClass;

    static {
        short shift = (short) (BaseSeed.value() ^ 0xffffb220);
        short offset = (short) (BaseSeed.value() ^ 0xffffd6f7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each char is lowered by shift plus its index and then by offset. Both keys come from
            // BaseSeed.
            codes[count] = codec.encode(codec.decode(ch) - (shift + count) - offset);
            count++;
        }
        implName = new String(codes, 0, count);
        // loadImplClass works out its own class name and does not read implName. Both fields are
        // final and are assigned only in this block.
        implClass = loadImplClass();
    }

    public static Class<?> loadImplClass() {
        short shift = (short) (OffsetSeed.value() ^ 0x702);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[count] = codec.encode((shift ^ count) + codec.decode(ch));
            count++;
        }
        String className = new String(codes, 0, count);
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is not an error. Null marks the implementation as absent and sends
            // the other methods to their fallbacks.
            return null;
        }
    }

    public static ExtensionRegistry getGeneratedRegistry() {
        if (implClass != null) {
            short shift = (short) (BaseSeed.value() ^ 0xffff80ee);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.encode(codec.decode(ch) - (shift ^ count));
                count++;
            }
            String methodName = new String(codes, 0, count);
            try {
                return getRegistryInstance(methodName);
            } catch (Exception e) {
                // ignore
            }
        }
        // Without an implementation, each call returns a fresh instance. getEmptyRegistry instead
        // returns the shared EMPTY_REGISTRY.
        return new ExtensionRegistry();
    }

    public static ExtensionRegistry getEmptyRegistry() {
        if (implClass != null) {
            short shift = (short) (BaseSeed.value() ^ 0xffffb78b);
            short step = (short) (BaseSeed.value() ^ 0xffffb147);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The per-position amount is the index times step, XORed with shift, and it is
                // added to the decoded char. At index 0 it is just shift.
                codes[count] = codec.encode((count * step ^ shift) + codec.decode(ch));
                count++;
            }
            String methodName = new String(codes, 0, count);
            try {
                return getRegistryInstance(methodName);
            } catch (Exception e) {
                // ignore
            }
        }
        return ExtensionRegistry.EMPTY_REGISTRY;
    }

    public static boolean isFullRegistry(ExtensionCatalog registry) {
        // Returns false whenever no implementation was found. Otherwise it reports whether the
        // registry's runtime class is that implementation or a subclass of it.
        return implClass != null && implClass.isAssignableFrom(registry.getClass());
    }

    public static final ExtensionRegistry getRegistryInstance(String name) throws Exception {
        // Invoking with a null target means the named method must be public, static and take no
        // arguments. A result that is not an ExtensionRegistry throws ClassCastException, which
        // the callers also swallow.
        return (ExtensionRegistry) implClass.getMethod(name).invoke(null);
    }
}
