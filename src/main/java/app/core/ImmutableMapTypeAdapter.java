package app.core;

import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.Map;

public class ImmutableMapTypeAdapter extends ConfigurableElement<ImmutableMap<Object, Object>> {

    public ImmutableMapTypeAdapter() {
        super(false, true);
    }

    @Override
    public void write(SerializerContext ctx, FieldWriter buffer, ImmutableMap<Object, Object> map) {
        buffer.writeInt(map.size(), true);
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            ctx.writeObject(buffer, entry.getKey());
            ctx.writeObject(buffer, entry.getValue());
        }
    }

    @Override
    public ImmutableMap<Object, Object> read(SerializerContext ctx, FieldReader buffer, Class<ImmutableMap<Object, Object>> type) {
        int n = buffer.readInt(true);
        ImmutableMap.Builder<Object, Object> builder = ImmutableMap.builder();
        for (int i = 0; i < n; i++) {
            builder.put(ctx.readObject(buffer), ctx.readObject(buffer));
        }
        return builder.build();
    }

    private enum Placeholder {
        A
    }

    public static void registerAdapters(SerializerContext ctx) {
        ImmutableMapTypeAdapter serializer = new ImmutableMapTypeAdapter();
        ctx.register(ImmutableMap.class, serializer);
        ctx.register(ImmutableMap.of().getClass(), serializer);
        Object o1 = new Object();
        Object o2 = new Object();
        ctx.register(ImmutableMap.of(o1, o1).getClass(), serializer);
        ctx.register(ImmutableMap.of(o1, o1, o2, o2).getClass(), serializer);
        Map<Placeholder, Object> enumMap = new EnumMap<Placeholder, Object>(Placeholder.class);
        enumMap.put(Placeholder.A, o1);
        ctx.register(ImmutableMap.copyOf(enumMap).getClass(), serializer);
    }
}
