package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Map Adapter Class for single-entry maps
 */
public class MapAdapter extends ConfigurableElement<Map<?, ?>> {
    /**
     * Constructor
     */
    public MapAdapter() {
        super();
        super.setStrict(true);
    }

    /**
     * Read data from <code>FieldReader</code>
     *
     * @param ctx       SerializerContext
     * @param reader    FieldReader
     * @param valueType Class of Map
     * @return Map
     */
    @Override
    public Map<?, ?> read(SerializerContext ctx, FieldReader reader, Class<Map<?, ?>> valueType) {
        Object key = ctx.readValue(reader);
        Object value = ctx.readValue(reader);

        return Collections.singletonMap(key, value);
    }

    /**
     * Write data via <code>FieldWriter</code>
     *
     * @param ctx      SerializerContext
     * @param writer   FieldWriter
     * @param instance Map
     */
    @Override
    public void write(SerializerContext ctx, FieldWriter writer, Map<?, ?> instance) {
        final Iterator<? extends Map.Entry<?, ?>> iterator = instance.entrySet().iterator();

        final Map.Entry<?, ?> entry = iterator.next();
        ctx.writeValue(writer, entry.getKey());
        ctx.writeValue(writer, entry.getValue());
    }
}
