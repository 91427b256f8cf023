/*
 * Serializes dexx immutable Lists as a size prefix followed by each element. Each element is
 * delegated to the SerializerContext, so nested values use whatever serializer the context has for
 * them. Reading rebuilds the elements in an array and wraps it with IndexedLists.copyOf.
 * registerSerializers binds one shared instance to the List interface and to the runtime classes
 * of several sample lists.
 */
package app.core;

import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.List;

public class ImmutableListSerializer extends ConfigurableElement<List> {
    /**
     * Passed as the second constructor flag to ConfigurableElement.
     */
    public static final boolean ACCEPTS_NULLS = true;
    public static final boolean IMMUTABLE = true;

    public ImmutableListSerializer() {
        super(IMMUTABLE, ACCEPTS_NULLS);
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter fieldWriter, List list) {
        // The count is written first so read knows how many elements follow. For a list [a, b],
        // the output is varint 2, then a, then b, in iteration order.
        fieldWriter.writeVarint(list.size(), IMMUTABLE);
        for (Object writeValue : list) {
            serializerContext.writeValue(fieldWriter, writeValue);
        }
    }

    @Override
    public List<Object> read(SerializerContext serializerContext, FieldReader fieldReader, Class<List> cls) {
        // The count must match what write emitted. A negative value from corrupt input makes the
        // array allocation below throw NegativeArraySizeException.
        int readVarint = fieldReader.readVarint(IMMUTABLE);
        Object[] objArr = new Object[readVarint];
        for (int i = 0; i < readVarint; i++) {
            // Elements are read back in the same order they were written, so index i here matches
            // the i-th iterated element on the writing side.
            objArr[i] = serializerContext.readValue(fieldReader);
        }
        return IndexedLists.copyOf(objArr);
    }

    /**
     * Call this once on a context before any dexx List is written or read through it, so that a
     * serializer is bound to those classes.
     */
    public static void registerSerializers(SerializerContext serializerContext) {
        ImmutableListSerializer immutableListSerializer = new ImmutableListSerializer();
        serializerContext.registerSerializer(List.class, immutableListSerializer);
        // The sample lists exist only for their getClass() result. IndexedLists.of can return
        // different concrete classes depending on how many arguments it gets, so each argument
        // count used here registers the class it produces. The element values themselves are
        // discarded.
        serializerContext.registerSerializer(IndexedLists.of().getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(9)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(10)).getClass(), immutableListSerializer);
        serializerContext.registerSerializer(IndexedLists.of(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(10), Integer.valueOf(11)).getClass(), immutableListSerializer);
    }
}
