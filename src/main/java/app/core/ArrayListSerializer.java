package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Serializer for the views that ArrayList.subList returns: the elements are written, and read back into the same
 * kind of view over a new ArrayList.
 */
public class ArrayListSerializer extends ConfigurableElement<List<?>> {

    public static final Class<?> targetClass = new ArrayList<Object>().subList(0, 0).getClass();

    public static boolean isArrayListClass(Class<?> clazz) {
        return targetClass.isAssignableFrom(clazz);
    }

    public static SerializerContext registerSerializer(SerializerContext context) {
        context.register(targetClass, new ArrayListSerializer());
        return context;
    }

    @Override
    public void write(SerializerContext context, FieldWriter fieldWriter, List<?> list) {
        fieldWriter.writeInt(list.size(), true);
        for (Object element : list) {
            context.writeClassAndObject(fieldWriter, element);
        }
    }

    @Override
    public List<?> read(SerializerContext context, FieldReader fieldReader, Class<List<?>> type) {
        int size = fieldReader.readInt(true);
        ArrayList<Object> elements = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            elements.add(context.readClassAndObject(fieldReader));
        }
        return elements.subList(0, size);
    }

    @Override
    public List<?> copy(SerializerContext context, List<?> original) {
        ArrayList<Object> elements = new ArrayList<>(original.size());
        for (Object element : original) {
            elements.add(context.copy(element));
        }
        return elements.subList(0, elements.size());
    }
}
