package app.core;

import android.os.Bundle;
import android.os.Parcel;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.serializers.CompatibleFieldSerializer;

import org.objenesis.strategy.StdInstantiatorStrategy;

import java.util.HashMap;
import java.util.Map;

/**
 * What a book's serialization contexts are made from: the serializers registered for its value classes.
 * Values of other classes are written field by field, tolerating fields added or removed later.
 */
public class ConfigSource2 {
    public final HashMap<Class, ConfigurableElement> serializers;

    public ConfigSource2(HashMap<Class, ConfigurableElement> serializers) {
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

    public static SerializerContext createContext(ConfigSource2 owner, boolean compatibilityMode) {
        SerializerContext context = new SerializerContext();
        if (compatibilityMode) {
            context.getFieldSerializerConfig().setOptimizedGenerics(true);
        }
        context.setClassLoader(ConfigSource2.class.getClassLoader());
        context.setReferences(false);
        context.setDefaultSerializer(CompatibleFieldSerializer.class);
        context.addDefaultSerializer(Bundle.class, new BundleSerializer());
        for (Map.Entry<Class, ConfigurableElement> entry : owner.serializers.entrySet()) {
            context.addDefaultSerializer(entry.getKey(), entry.getValue());
        }
        context.setInstantiatorStrategy(new Kryo.DefaultInstantiatorStrategy(new StdInstantiatorStrategy()));
        return context;
    }
}
