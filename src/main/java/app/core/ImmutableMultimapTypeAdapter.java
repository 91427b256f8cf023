/*
 * Serializes Guava ImmutableMultimap values through a SerializerContext by converting them to and
 * from a map of key to value collection. write turns the multimap into an ImmutableMap of
 * collections, and read rebuilds a multimap from such a map. registerTypeAdapters makes sure the
 * list and map adapters exist before it binds this adapter to the multimap classes.
 */
package app.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ImmutableMultimapTypeAdapter extends ConfigurableElement<ImmutableMultimap<Object, Object>> {
    public static final boolean nullSafe = true;
    public static final boolean lenient = true;

    public ImmutableMultimapTypeAdapter() {
        super(nullSafe, lenient);
    }

    @Override
    public void write(SerializerContext adapterContext, FieldWriter jsonWriter, ImmutableMultimap<Object, Object> paramGuavaMultimap) {
        // asMap groups all values of a key into one collection, so a key a with values 1 and 2 is
        // written as one entry a:[1,2] rather than two pairs.
        adapterContext.writeObject(jsonWriter, ImmutableMap.copyOf(paramGuavaMultimap.asMap()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public ImmutableMultimap<Object, Object> read(SerializerContext adapterContext, FieldReader jsonReader2, Class<ImmutableMultimap<Object, Object>> preClass) {
        Map<Object, Collection<Object>> asMap = (Map<Object, Collection<Object>>) adapterContext.readObject(jsonReader2, ImmutableMap.class);
        Set<Map.Entry<Object, Collection<Object>>> entries = asMap.entrySet();
        ImmutableMultimap.Builder<Object, Object> builder = ImmutableMultimap.builder();

        for (Map.Entry<Object, Collection<Object>> entry : entries) {
            // putAll keeps each collection's order, and keys follow the map's iteration order.
            builder.putAll(entry.getKey(), entry.getValue());
        }

        return builder.build();
    }

    public static void registerTypeAdapters(SerializerContext ca) {
        // The list and map adapters are registered only when absent, so one already in place is
        // kept; the multimap form needs both.
        if (!(ca.getSerializer(ImmutableList.class) instanceof ImmutableListSerializer2)) {
            ImmutableListSerializer2.registerAdapters(ca);
        }

        if (!(ca.getSerializer(ImmutableMap.class) instanceof ImmutableMapTypeAdapter)) {
            ImmutableMapTypeAdapter.registerAdapters(ca);
        }

        ImmutableMultimapTypeAdapter multimapTypeAdapter = new ImmutableMultimapTypeAdapter();
        ca.register(ImmutableMultimap.class, multimapTypeAdapter);
        // Empty and non-empty multimaps from of() have their own runtime classes, so each is
        // registered besides the abstract type; the dummy pair only serves to obtain the non-empty
        // class.
        ca.register(ImmutableMultimap.of().getClass(), multimapTypeAdapter);
        Object dummy = new Object();
        ca.register(ImmutableMultimap.of(dummy, dummy).getClass(), multimapTypeAdapter);
    }
}
