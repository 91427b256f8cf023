package app.core;

/**
 * The owner of a class's field descriptors: the class whose fields they are, the context they are written with, and
 * the indexed field accessor when one is used.
 */
public abstract class LinkedList<T> extends ConfigurableElement<T> {
    public final Class type;
    public final SerializerContext converter;
    public Object accessor;

    public LinkedList(SerializerContext converter, Class type) {
        this.converter = converter;
        this.type = type;
    }
}
