/*
 * Reads and writes MessageCodec values by letting each value handle its own fields.
 */
package app.core;

public class WireableAdapter extends ConfigurableElement<MessageCodec> {

    @Override
    public void write(SerializerContext context, FieldWriter jsonWriter, MessageCodec value) {
        value.write(context, jsonWriter);
    }

    @Override
    public MessageCodec read(SerializerContext context, FieldReader jsonReader, Class<MessageCodec> clazz) {
        final MessageCodec messageCodec = context.createInstance(clazz);
        // The instance is registered with the context before its fields are read.
        context.registerInstance(messageCodec);
        messageCodec.read(context, jsonReader);
        return messageCodec;
    }
}
