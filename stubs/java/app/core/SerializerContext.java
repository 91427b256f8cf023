// Replacement for a missing name: the library copies call Kryo (com.esotericsoftware.kryo.Kryo, 4.0.x) SerializerContext.
// It is the real Kryo, with the members the copies use under other names handed on to Kryo's own.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Registration;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class SerializerContext extends Kryo {

    // A copy of the library's Serializer (ConfigurableElement) seen by Kryo as one of its own serializers.
    public static class ElementSerializer<T> extends Serializer<T> {
        public final ConfigurableElement<T> element;

        public ElementSerializer(ConfigurableElement<T> element) {
            super(element.getEnabled(), element.getStrict());
            this.element = element;
        }

        @Override
        public void write(Kryo kryo, Output output, T object) {
            element.write((SerializerContext) kryo, (FieldWriter) output, object);
        }

        @Override
        public T read(Kryo kryo, Input input, Class<T> type) {
            return element.read((SerializerContext) kryo, (FieldReader) input, type);
        }

        @Override
        public T copy(Kryo kryo, T original) {
            return element.copy((SerializerContext) kryo, original);
        }

        @Override
        public void setGenerics(Kryo kryo, Class[] generics) {
            element.initWithTypes((SerializerContext) kryo, generics);
        }
    }

    public static <T> Serializer<T> serializerOf(ConfigurableElement<T> element) {
        return new ElementSerializer<T>(element);
    }

    public Registration register(Class type, ConfigurableElement element) {
        return register(type, serializerOf(element));
    }

    public void registerSerializer(Class type, ConfigurableElement element) {
        register(type, serializerOf(element));
    }

    public void addSerializer(Class type, ConfigurableElement element) {
        addDefaultSerializer(type, serializerOf(element));
    }

    public ClassRegistration typeInfo(FieldReader reader) {
        Registration registration = readClass(reader);
        return registration == null ? null : new ClassRegistration(registration);
    }

    public ClassRegistration writeTypeName(FieldWriter writer, Class type) {
        Registration registration = writeClass(writer, type);
        return registration == null ? null : new ClassRegistration(registration);
    }

    // The copies write and read an object together with its class under these names.
    public void writeObject(FieldWriter writer, Object object) {
        writeClassAndObject(writer, object);
    }

    public Object readObject(FieldReader reader) {
        return readClassAndObject(reader);
    }

    public void writeValue(FieldWriter writer, Object object) {
        writeClassAndObject(writer, object);
    }

    public Object readValue(FieldReader reader) {
        return readClassAndObject(reader);
    }

    public void writeAny(FieldWriter writer, Object object) {
        writeClassAndObject(writer, object);
    }

    public Object readAny(FieldReader reader) {
        return readClassAndObject(reader);
    }

    public <T> T deepCopy(T object) {
        return copy(object);
    }

    public void writeObject(FieldWriter writer, Object object, ConfigurableElement element) {
        writeObject((Output) writer, object, serializerOf(element));
    }

    public void writeObjectOrNull(FieldWriter writer, Object object, ConfigurableElement element) {
        writeObjectOrNull((Output) writer, object, serializerOf(element));
    }

    public <T> T readObject(FieldReader reader, Class<T> type, ConfigurableElement element) {
        return readObject((Input) reader, type, (Serializer<T>) serializerOf(element));
    }

    public <T> T readObjectOrNull(FieldReader reader, Class<T> type, ConfigurableElement element) {
        return readObjectOrNull((Input) reader, type, (Serializer<T>) serializerOf(element));
    }

    public <T> T createInstance(Class<T> type) {
        return newInstance(type);
    }

    public void registerInstance(Object object) {
        reference(object);
    }

    public void addReference(Object object) {
        reference(object);
    }
}
