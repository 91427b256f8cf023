/*
 * Caches StorageEntry objects in one process-wide map keyed by base path plus id, and creates each
 * entry lazily under a lock so that each key maps to a single instance. setContext or initialize
 * must run first, because every lookup goes through getOrCreateEntry, which throws while no
 * application context is stored. The key-value helpers all act on one default entry, and each new
 * entry is given the shared serializers map.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EntryRegistry {
    /**
     * Passed by reference to every StorageEntry that is built. A class keeps the first serializer
     * registered for it, because registerSerializer never replaces an existing one.
     */
    public static final HashMap<Class, ConfigurableElement> serializers = new HashMap<>();
    public static final ConcurrentHashMap<String, StorageEntry> instances = new ConcurrentHashMap<>();
    public static final String tagPrefix = StringDecoder.decodeTriple("", (short) (KeyProviderD.key() ^ 0xffffe027));
    public static final String tagSuffix = StringDecoder.decodeDouble("", (short) (KeyProviderB.key() ^ 0xffffc963));
    public static Context appContext;

    public static void setContext(Context context) {
        // Keeps the application context rather than the context passed in, so an Activity handed
        // to this static field is not retained.
        appContext = context.getApplicationContext();
    }

    public static StorageEntry getEntry(String id) {
        // One reserved id is refused with a KeyRuntimeException. Any other id goes to a
        // context-based entry that has no base path.
        if (id.equals(StringDecoderC.decode("", (short) (KeyProviderD.key() ^ 0xffffc237)))) {
            throw new KeyRuntimeException(Mathx.decodeMaskedString("", (short) (KeyProviderF.key() ^ 0x5dbc), (short) (KeyProviderF.key() ^ 0x93f)));
        } else
            return getOrCreateEntry(null, id);
    }

    public static StorageEntry getDefaultEntry() {
        // Decode the obfuscated name of the default entry
        short offset = (short) (KeyProviderD2.key() ^ 0x1b9c);
        short shift = (short) (KeyProviderD2.key() ^ 0x6904);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point is mapped to its CharMapper index, moved back by offset plus its
            // position, moved forward by shift, and then mapped back to a code point.
            codePoints[i] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + i) + shift);
            i++;
        }
        return getOrCreateEntry(null, new String(codePoints, 0, i));
    }

    public static StorageEntry getNamedEntry(String basePath, String id) {
        // For example, "/data/x/" becomes "/data/x", so both spellings share one cache key.
        basePath = trimTrailingSeparator(basePath);

        return getOrCreateEntry(basePath, id);
    }

    public static StorageEntry getEntryByName(String name) {
        String basePath = name;
        // The argument becomes the base path, and the id is replaced by a fixed value from
        // StringDecoder.
        name = StringDecoder.decode("", (short) (KeySource.key() ^ 0xffffb02c));
        return getNamedEntry(basePath, name);
    }

    public static StorageEntry getOrCreateEntry(String basePath, String id) {
        if (appContext == null) {
            // Decode the obfuscated error message
            short offset = (short) (KeyProviderE.key() ^ 0xffffb53f);
            short shift = (short) (KeyProviderE.key() ^ 0xffff8eba);
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[i] = mapper.fromIndex(offset + i + mapper.toIndex(codePoint) + shift);
                i++;
            }
            throw new KeyRuntimeException(new String(codePoints, 0, i));
        }

        // A null base path counts as empty. For example, base "/d" with id "x" gives the key
        // "/dx", while a context-based entry is keyed by its id alone.
        String cacheKey = (basePath == null ? "" : basePath) + id;

        // The lock makes the get-then-put atomic, so two threads asking for the same key cannot
        // each build an entry.
        synchronized (instances) {
            StorageEntry entry = instances.get(cacheKey);
            if (entry == null) {
                if (basePath == null) {
                    entry = new StorageEntry(appContext, id, serializers);
                } else {
                    entry = new StorageEntry(basePath, id, serializers);
                }
                instances.put(cacheKey, entry);
            }
            return entry;
        }
    }

    public static String trimTrailingSeparator(String input) {
        return input.endsWith(File.separator) ? input.substring(0, input.length() - 1) : input;
    }

    public static <T> StorageEntry putEntry(String key, T value) {
        return getDefaultEntry().put(key, value);
    }

    public static <T> T getValue(String key) {
        return getDefaultEntry().get(key);
    }

    public static <T> T getOrDefault(String key, T fallback) {
        return getDefaultEntry().getOrDefault(key, fallback);
    }

    public static boolean contains(String key) {
        return getDefaultEntry().contains(key);
    }

    public static void remove(String key) {
        getDefaultEntry().remove(key);
    }

    public static void initialize(Context context) {
        setContext(context);
        // preload runs only after the context is stored, because getOrCreateEntry throws without
        // it.
        getDefaultEntry().preload();
    }

    public static void trimMemory(int priority) {
        // Every cached entry, whether default or path-based, is trimmed with the same priority.
        for (Map.Entry<String, StorageEntry> entry : instances.entrySet()) {
            entry.getValue().trimMemory(priority);
        }
    }

    public static <T> void registerSerializer(Class<T> clazz, ConfigurableElement<T> proxy) {
        if (!serializers.containsKey(clazz))
            serializers.put(clazz, proxy);
    }

}
