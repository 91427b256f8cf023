package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.serializers.CompatibleFieldSerializer;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A book of values kept on disk: one file per key in the entry's folder, each value written with Kryo.
 * A write first moves the old file aside, so a write cut short leaves the last value readable.
 */
public class StorageEntry implements RegistryEntry {
    public static final String fileSuffix = ".pt";
    public static final String backupSuffix = ".bak";

    public final String path;
    public final HashMap<Class, ConfigurableElement> serializers;
    public final ConcurrentLinkedQueue<SerializerContext> contexts = new ConcurrentLinkedQueue<>();

    public StorageEntry(Context context, String id, HashMap<Class, ConfigurableElement> serializers) {
        this(context.getFilesDir().getAbsolutePath(), id, serializers);
    }

    public StorageEntry(String basePath, String id, HashMap<Class, ConfigurableElement> serializers) {
        this.path = basePath + File.separator + id;
        this.serializers = serializers;
    }

    // Bundles are kept in the form a Parcel gives them.
    public static class BundleSerializer extends Serializer<Bundle> {
        @Override
        public void write(Kryo kryo, Output output, Bundle bundle) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(bundle);
                byte[] bytes = parcel.marshall();
                output.writeInt(bytes.length, true);
                output.writeBytes(bytes);
            } finally {
                parcel.recycle();
            }
        }

        @Override
        public Bundle read(Kryo kryo, Input input, Class<Bundle> type) {
            byte[] bytes = input.readBytes(input.readInt(true));
            Parcel parcel = Parcel.obtain();
            try {
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                return parcel.readBundle(kryo.getClassLoader());
            } finally {
                parcel.recycle();
            }
        }
    }

    public SerializerContext newContext() {
        SerializerContext context = new SerializerContext();
        context.setClassLoader(StorageEntry.class.getClassLoader());
        context.setReferences(false);
        context.setDefaultSerializer(CompatibleFieldSerializer.class);
        context.addDefaultSerializer(Bundle.class, new BundleSerializer());
        for (Map.Entry<Class, ConfigurableElement> entry : serializers.entrySet()) {
            context.addDefaultSerializer(entry.getKey(), entry.getValue());
        }
        context.setInstantiatorStrategy(new Kryo.DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        return context;
    }

    public SerializerContext acquireContext() {
        SerializerContext context = contexts.poll();
        return context != null ? context : newContext();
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
        contexts.clear();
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
        } finally {
            contexts.offer(context);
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
        } finally {
            contexts.offer(context);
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
