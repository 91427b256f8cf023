// Replacement for a missing name: the library copies call Kryo (com.esotericsoftware.kryo.Kryo, 4.0.x) SerializerContext.
// It is the real Kryo, with the members the copies use under other names handed on to Kryo's own.
package app.core;

import com.esotericsoftware.kryo.Kryo;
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

    public void registerSerializer(Class type, ConfigurableElement element) {
        register(type, serializerOf(element));
    }
}
