/*
 * Converter that sets itself strict and enabled on construction, and moves values only through the
 * writer's writeString and the reader's readString, ignoring context and type.
 */
package app.core;

public class StringConverter extends ConfigurableElement<String> {
    public StringConverter() {
        setStrict(true);
        setEnabled(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, String s) {
        writer.writeString(s);
    }

    @Override
    public String read(SerializerContext context, FieldReader reader, Class<String> type) {
        return reader.readString();
    }
}
