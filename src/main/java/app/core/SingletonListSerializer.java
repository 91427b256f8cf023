/*
 * Serializes a list as its single element. Read wraps one read value in a singleton list, and
 * write emits only the first element.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class SingletonListSerializer extends ConfigurableElement<List<?>> {
    public SingletonListSerializer() {
        setStrict(true);
    }

    @Override
    public List<?> read(SerializerContext adapterContext, FieldReader reader, Class<List<?>> cls) {
        return Collections.singletonList(adapterContext.readValue(reader));
    }

    @Override
    public void write(SerializerContext adapterContext, FieldWriter jsonWriter, List<?> list) {
        // An empty list makes get(0) throw, and any elements after the first are not written.
        adapterContext.writeValue(jsonWriter, list.get(0));
    }
}
