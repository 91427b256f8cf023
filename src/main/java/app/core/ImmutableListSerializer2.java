/*
 * Serializes Guava immutable lists as an element count followed by each element, with every
 * element written and read through the shared serializer context, and rebuilds them on read.
 * registerAdapters binds one shared instance to the public ImmutableList type and to the runtime
 * classes that Guava returns from its empty, singleton, sublist, reversed, character-view and
 * table-values lists. Lists of any of those classes then go through this serializer.
 */
package app.core;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Lists;
import com.google.common.collect.Table;

import java.util.Iterator;

public class ImmutableListSerializer2 extends ConfigurableElement<ImmutableList<Object>> {
    public static final boolean USE_FAST_PATH = true;
    public static final boolean USE_SLOW_PATH = false;

    public ImmutableListSerializer2() {
        super(false, true);
    }

    @Override
    public void write(SerializerContext ctx, FieldWriter buffer, ImmutableList<Object> x) {
        buffer.writeInt(x.size(), true);
        Iterator it2 = x.iterator();
        while (it2.hasNext()) {
            ctx.writeObject(buffer, it2.next());
        }
    }

    @Override
    public ImmutableList<Object> read(SerializerContext ctx, FieldReader buffer, Class<ImmutableList<Object>> type) {
        int n = buffer.readInt(true);
        Object[] data = new Object[n];
        for (int i = 0; i < n; i++) {
            data[i] = ctx.readObject(buffer);
        }
        // copyOf builds a new list, so a sublist or reversed view that was written comes back as
        // an ordinary immutable list with the same elements; copyOf also rejects null elements.
        return ImmutableList.copyOf(data);
    }

    public static void registerAdapters(SerializerContext ctx) {
        ImmutableListSerializer2 serializer = new ImmutableListSerializer2();
        ctx.register(ImmutableList.class, serializer);
        ctx.register(ImmutableList.of().getClass(), serializer);
        ctx.register(ImmutableList.of((Object) 1).getClass(), serializer);
        // Taking the sublist of a three-element list from index 1 to 2 yields a view class that
        // differs from the regular list class.
        ctx.register(ImmutableList.of((Object) 1, (Object) 2, (Object) 3).subList(1, 2).getClass(), serializer);
        ctx.register(ImmutableList.of().reverse().getClass(), serializer);
        ctx.register(Lists.charactersOf(StringUnmasker.decode("", (short) (BaseKeyProvider.get() ^ 0xffff9689))).getClass(),
                serializer);
        Table<Integer, Integer, Integer> table = HashBasedTable.create();
        table.put(1, 2, 3);
        table.put(4, 5, 6);
        ctx.register(ImmutableTable.copyOf(table).values().getClass(), serializer);
    }
}
