/*
 * A serializer element for lists that writes nothing and always reads back the shared immutable
 * empty list, so a list's contents never survive a round trip. The instance initializer turns
 * strict mode on, whichever constructor runs.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class EmptyListAdapter extends ConfigurableElement<List<?>> {
    {
        setStrict(true);

    }


    @Override
    public List<?> read(SerializerContext serializerContext, FieldReader jsonReader2, Class<List<?>> clazz) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter jsonWriter, List<?> objects) {
        // There is nothing to do
    }
}
