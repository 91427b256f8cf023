/*
 * Serializes Guava ImmutableSets as an element count followed by each element with its class. They
 * are read back by adding the elements in order to a fresh ImmutableSet builder.
 * registerSerializers binds one shared instance to the base type and to several concrete set
 * classes.
 */
package app.core;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

public class ImmutableSetSerializer extends ConfigurableElement<ImmutableSet<Object>> {
    public static final boolean IMMUTABLE = true;
    public static final boolean ACCEPTS_NULL = false;

    public ImmutableSetSerializer() {
        super(false, true);
    }

    @Override
    public void write(SerializerContext ctx, FieldWriter out, ImmutableSet<Object> v) {
        // The count is written first so that read knows how many elements follow. Both sides pass
        // the same true flag.
        out.writeInt(v.size(), true);
        for (Object o : v) {
            ctx.writeClassAndObject(out, o);
        }
    }

    @Override
    public ImmutableSet<Object> read(SerializerContext ctx, FieldReader in,
                                     Class<ImmutableSet<Object>> cl) {
        int size = in.readInt(true);
        ImmutableSet.Builder<Object> result = ImmutableSet.builder();
        for (int i=0; i < size; i++) {
            // A count of zero yields an empty set. The builder drops duplicate elements.
            result.add(ctx.readClassAndObject(in));
        }
        return result.build();
    }

    public static void registerSerializers(SerializerContext ctx) {
        ImmutableSetSerializer serializer = new ImmutableSetSerializer();
        ctx.register(ImmutableSet.class, serializer);
        // Each factory shape returns its own runtime class, so every one must be registered to
        // reach this serializer.
        ctx.register(ImmutableSet.of().getClass(), serializer);
        ctx.register(ImmutableSet.of(1).getClass(), serializer);
        ctx.register(ImmutableSet.of(1, 2, 3).getClass(), serializer);
        ctx.register(Sets.immutableEnumSet(PlaceholderEnum.A, PlaceholderEnum.B, PlaceholderEnum.C).getClass(), serializer);
    }
}
