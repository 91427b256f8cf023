/*
 * Serializer in strict mode whose write does nothing and whose read always returns an immutable
 * empty map, whatever class is requested.
 */
package app.core;

import java.util.Collections;

public class EmptyMapSerializer extends ConfigurableElement {

    public EmptyMapSerializer() {
        setStrict(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter fieldWriter, Object o) {

    }

    @Override
    public Object read(SerializerContext context, FieldReader fieldReader, Class clazz) {
        return Collections.emptyMap();
    }
}
