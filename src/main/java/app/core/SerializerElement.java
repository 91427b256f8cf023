package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

/**
 * One of Kryo's own serializers seen as a ConfigurableElement, for the copies that handle every serializer as one.
 */
public class SerializerElement<T> extends ConfigurableElement<T> {
    public final Serializer<T> serializer;

    public SerializerElement(Serializer<T> serializer) {
        super(serializer.getAcceptsNull(), serializer.isImmutable());
        this.serializer = serializer;
    }

    public static ConfigurableElement of(Serializer serializer) {
        if (serializer == null || serializer instanceof ConfigurableElement) {
            return (ConfigurableElement) serializer;
        }
        return new SerializerElement(serializer);
    }

    @Override
    public void write(SerializerContext context, FieldWriter fieldWriter, T t) {
        serializer.write(context, fieldWriter, t);
    }

    @Override
    public T read(SerializerContext context, FieldReader fieldReader, Class<T> cls) {
        return serializer.read(context, fieldReader, cls);
    }

    @Override
    public T copy(SerializerContext context, T t) {
        return serializer.copy(context, t);
    }

    @Override
    public void initWithTypes(SerializerContext context, Class[] array) {
        serializer.setGenerics(context, array);
    }

    // Kryo's own calls go straight to the serializer, whatever kind of Input or Output they carry.
    @Override
    public void write(Kryo kryo, Output output, T t) {
        serializer.write(kryo, output, t);
    }

    @Override
    public T read(Kryo kryo, Input input, Class<T> cls) {
        return serializer.read(kryo, input, cls);
    }

    @Override
    public T copy(Kryo kryo, T t) {
        return serializer.copy(kryo, t);
    }

    @Override
    public void setGenerics(Kryo kryo, Class[] array) {
        serializer.setGenerics(kryo, array);
    }
}
