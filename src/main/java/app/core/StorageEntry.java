package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * A book of values kept on disk: one file per key in the entry's folder, each value written with Kryo.
 * A write first moves the old file aside, so a write cut short leaves the last value readable.
 */
public class StorageEntry implements RegistryEntry {
    public static final String fileSuffix = ".pt";
    public static final String backupSuffix = ".bak";

    public final String path;
    public final HashMap<Class, ConfigurableElement> serializers;
    public final ConfigSource2 source;
    // One serialization context per thread; dropped as a whole when memory runs low.
    public volatile ThreadLocalState contexts;

    public StorageEntry(Context context, String id, HashMap<Class, ConfigurableElement> serializers) {
        this(context.getFilesDir().getAbsolutePath(), id, serializers);
    }

    public StorageEntry(String basePath, String id, HashMap<Class, ConfigurableElement> serializers) {
        this.path = basePath + File.separator + id;
        this.serializers = serializers;
        this.source = new ConfigSource2(serializers);
        this.contexts = new ThreadLocalState(source);
    }

    public SerializerContext acquireContext() {
        return contexts.get();
    }

    public File folder() {
        File folder = new File(path);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new KeyRuntimeException("Couldn't create the folder " + path);
        }
        return folder;
    }

    public File fileOf(String key) {
        return new File(folder(), key + fileSuffix);
    }

    public File backupOf(String key) {
        return new File(folder(), key + backupSuffix);
    }

    public void preload() {
        folder();
    }

    public void trimMemory(int priority) {
        contexts = new ThreadLocalState(source);
    }

    public synchronized <T> StorageEntry put(String key, T value) {
        if (value == null) {
            remove(key);
            return this;
        }
        File file = fileOf(key);
        File backup = backupOf(key);
        if (file.exists()) {
            if (!backup.exists()) {
                if (!file.renameTo(backup)) {
                    throw new KeyRuntimeException("Couldn't move " + file + " aside");
                }
            } else {
                file.delete();
            }
        }
        SerializerContext context = acquireContext();
        try {
            FileOutputStream stream = new FileOutputStream(file);
            FieldWriter writer = new FieldWriter(stream);
            try {
                context.writeClassAndObject(writer, value);
                writer.flush();
                stream.getFD().sync();
            } finally {
                writer.close();
            }
            backup.delete();
        } catch (Exception e) {
            file.delete();
            throw new KeyRuntimeException("Couldn't write " + file, e);
        }
        return this;
    }

    public <T> StorageEntry putValue(String key, T value) {
        return put(key, value);
    }

    public StorageEntry putBoolean(String key, boolean value) {
        return put(key, value);
    }

    public StorageEntry putInt(String key, int value) {
        return put(key, value);
    }

    public StorageEntry putFlag(String key, boolean value) {
        return put(key, value);
    }

    public StorageEntry update(String key, Object value) {
        return put(key, value);
    }

    public <T> T get(String key) {
        return getOrDefault(key, null);
    }

    public <T> T getValue(String key) {
        return get(key);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getOrDefault(String key, T fallback) {
        File file = fileOf(key);
        File backup = backupOf(key);
        if (backup.exists()) {
            // The last write was cut short: its old value stands.
            file.delete();
            backup.renameTo(file);
        }
        if (!file.exists()) {
            return fallback;
        }
        SerializerContext context = acquireContext();
        try {
            FieldReader reader = new FieldReader(new FileInputStream(file));
            try {
                return (T) context.readClassAndObject(reader);
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            file.delete();
            throw new KeyRuntimeException("Couldn't read " + file, e);
        }
    }

    public Boolean getBoolean(String key, Boolean fallback) {
        return getOrDefault(key, fallback);
    }

    public Boolean fetch(String key, Boolean fallback) {
        return getOrDefault(key, fallback);
    }

    public synchronized boolean contains(String key) {
        return fileOf(key).exists() || backupOf(key).exists();
    }

    public boolean isFlagSet(String key) {
        return contains(key);
    }

    public boolean isTokenValid(String key) {
        return contains(key);
    }

    public boolean hasSessionToken(String key) {
        return contains(key);
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
        backupOf(key).delete();
    }
}
