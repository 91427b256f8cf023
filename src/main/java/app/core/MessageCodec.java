package app.core;

public interface MessageCodec {
    public abstract void write(SerializerContext adapterContext, FieldWriter jsonWriter);

    public abstract void read(SerializerContext adapterContext, FieldReader jsonReader2);
}
