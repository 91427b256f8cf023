// Replacement for a missing name: the library copies call Kryo's BeanSerializer (com.esotericsoftware.kryo.serializers.BeanSerializer) PropertyHolder. It is that serializer.
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.serializers.BeanSerializer;

public class PropertyHolder<T> extends BeanSerializer<T> {
    public PropertyHolder(Kryo kryo, Class type) {
        super(kryo, type);
    }
}
