// Replacement for a missing name: the library copies call Kryo's TaggedFieldSerializer
// (com.esotericsoftware.kryo.serializers.TaggedFieldSerializer) OrderedFieldAdapter, for its Tag annotation.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.serializers.TaggedFieldSerializer;

public class OrderedFieldAdapter<T> extends TaggedFieldSerializer<T> {
    public OrderedFieldAdapter(Kryo kryo, Class type) {
        super(kryo, type);
    }
}
