/*
 * Serializes a map as one key followed by one value, and reads it back as an immutable
 * single-entry map.
 */
package app.core;

import java.util.Collections;
import java.util.Map;

// 处理只含一个条目的Map的适配器类
public class SingletonMapAdapter extends ConfigurableElement<Map> {

    public SingletonMapAdapter() {
        setStrict(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Map value) {

        // Only the first entry the iterator returns is written; an empty map makes next() throw
        // NoSuchElementException, and any further entries are dropped.
        Map.Entry mapEnt = (Map.Entry)value.entrySet().iterator().next();

        context.writeObject(writer, mapEnt.getKey());
        context.writeObject(writer, mapEnt.getValue());
    }

    @Override
    public Map read(SerializerContext context, FieldReader reader, Class klass) {

        // Java evaluates arguments left to right, so the key is read before the value, matching
        // the write order.
        return Collections.singletonMap(
                context.readObject(reader),
                context.readObject(reader));
    }

}
