// Replacement for a missing name: the library copies call Kryo's CollectionSerializer (com.esotericsoftware.kryo.serializers.CollectionSerializer) CollectionFactory.
// It is that serializer; the copies override its create under the name createInstance.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.serializers.CollectionSerializer;

import java.util.Collection;

public class CollectionFactory extends CollectionSerializer {
    @Override
    protected Collection create(Kryo kryo, Input input, Class<Collection> type) {
        return createInstance((SerializerContext) kryo, (FieldReader) input, type);
    }

    public Collection createInstance(SerializerContext context, FieldReader reader, Class<Collection> type) {
        return super.create(context, reader, type);
    }
}
