/*
 * Contract for types that write themselves through a writer and read themselves back from a
 * reader, both with a shared context. The static decode overloads pass their arguments unchanged
 * to StringHelperBase.
 */
package app.core;

public interface MessageCodec {
    public abstract void write(SerializerContext adapterContext, FieldWriter jsonWriter);

    public abstract void read(SerializerContext adapterContext, FieldReader jsonReader2);

    // String helpers, as in StringHelperBase.
    static String decode(String text, short key) { return StringHelperBase.decode(text, key); }
    static String decode(String text, short key, short step) { return StringHelperBase.decode(text, key, step); }
}
