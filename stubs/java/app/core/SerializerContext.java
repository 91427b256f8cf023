// Replacement for a missing name: the library copies call Kryo (com.esotericsoftware.kryo.Kryo, 4.0.x) SerializerContext.
// It is the real Kryo, with the members the copies use under other names handed on to Kryo's own.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Registration;
import com.esotericsoftware.kryo.Serializer;

public class SerializerContext extends Kryo {

    public void registerSerializer(Class type, Serializer element) {
        register(type, element);
    }

    public void addSerializer(Class type, Serializer element) {
        addDefaultSerializer(type, element);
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
