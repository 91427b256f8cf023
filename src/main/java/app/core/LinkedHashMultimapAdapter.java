/*
 * Serializes Guava LinkedHashMultimap values through the shared multimap serializer base. Writing
 * hands the whole multimap to writeMultimap. Reading creates an empty LinkedHashMultimap and fills
 * it through readMultimap. register binds a new instance to the LinkedHashMultimap class in a
 * SerializerContext.
 */
package app.core;

import com.google.common.collect.LinkedHashMultimap;

public class LinkedHashMultimapAdapter extends AbstractMultimapSerializer<Object, Object, LinkedHashMultimap<Object, Object>> {
    public static final boolean FLAG_ONE = false;
    public static final boolean FLAG_TWO = false;

    public LinkedHashMultimapAdapter() {
        super(FLAG_ONE, FLAG_TWO);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, LinkedHashMultimap<Object, Object> multimap) {
        writeMultimap(context, writer, multimap);
    }

    @Override
    public LinkedHashMultimap<Object, Object> read(SerializerContext context, FieldReader reader,
                                                   Class<LinkedHashMultimap<Object, Object>> clazz) {
        // The multimap is created empty here and filled in place by readMultimap, so the result
        // keeps the order in which entries were read.
        LinkedHashMultimap<Object, Object> multimap = LinkedHashMultimap.create();
        readMultimap(context, reader, multimap);
        return multimap;
    }

    public static void register(SerializerContext context) {
        LinkedHashMultimapAdapter serializer = new LinkedHashMultimapAdapter();
        context.registerSerializer(LinkedHashMultimap.class, serializer);
    }
}
