/*
 * Answers every request for a Collection instance with a new empty ArrayList, whatever the
 * context, reader or requested class.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public class ListInstanceCreator extends CollectionFactory {
    @Override
    public Collection createInstance(SerializerContext adapterContext, FieldReader jsonReader2, Class<Collection> cls) {
        return new ArrayList<>();
    }
}
