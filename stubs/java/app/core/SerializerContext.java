// Replacement for a missing name: the library copies call Kryo (com.esotericsoftware.kryo.Kryo, 4.0.x) SerializerContext.
// It is the real Kryo, with the members the copies use under other names handed on to Kryo's own.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Registration;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public class SerializerContext extends Kryo {

    public void registerSerializer(Class type, Serializer element) {
        register(type, element);
    }

    public void addSerializer(Class type, Serializer element) {
        addDefaultSerializer(type, element);
    }

    // The copies take registrations and serializers as their own kinds.
    @Override
    public ClassRegistration writeClass(Output output, Class type) {
        Registration registration = super.writeClass(output, type);
        return registration == null ? null : new ClassRegistration(registration);
    }

    @Override
    public ClassRegistration readClass(Input input) {
        Registration registration = super.readClass(input);
        return registration == null ? null : new ClassRegistration(registration);
    }

    @Override
    public ConfigurableElement getSerializer(Class type) {
        return SerializerElement.of(super.getSerializer(type));
    }

    public ClassRegistration typeInfo(FieldReader reader) {
        return readClass(reader);
    }

    public ClassRegistration writeTypeName(FieldWriter writer, Class type) {
        return writeClass(writer, type);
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
