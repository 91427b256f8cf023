package app.core;

public class WireableAdapter extends ConfigurableElement<MessageCodec> {

    @Override
    public void write(AdapterContext context, JsonWriter jsonWriter, MessageCodec value) {
        value.write(context, jsonWriter);
    }

    @Override
    public MessageCodec read(AdapterContext context, JsonReader2 jsonReader, Class<MessageCodec> clazz) {
        final MessageCodec messageCodec = context.createInstance(clazz);
        context.registerInstance(messageCodec);
        messageCodec.read(context, jsonReader);
        return messageCodec;
    }
}
