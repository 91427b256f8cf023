package app.core;

public interface MessageCodec {
    public abstract void write(AdapterContext adapterContext, JsonWriter jsonWriter);

    public abstract void read(AdapterContext adapterContext, JsonReader2 jsonReader2);
}
