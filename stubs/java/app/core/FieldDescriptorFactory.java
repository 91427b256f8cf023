// Stands for Kryo's FieldSerializer.CachedFieldFactory (com.esotericsoftware.kryo.serializers) in the app.core Kryo
// copies: makes the field descriptor (CachedField) for one field of a class; FieldSerializerFactory
// (ObjectCachedFieldFactory) is one.
package app.core;

import java.lang.reflect.Field;

public interface FieldDescriptorFactory {
    FieldDescriptor2 createFieldSerializer(Class cls, Field field, FieldAdapterBase fieldAccess);
}
