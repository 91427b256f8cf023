/*
 * Serializes a Charset as its canonical name string and reads it back with Charset.forName, so a
 * name unknown on the reading side fails there with an exception.
 */
package app.core;

import java.nio.charset.Charset;

public class CharsetAdapter
        extends ConfigurableElement<Charset> {
    public CharsetAdapter() {
        this.setStrict(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Charset charset) {
        writer.writeString(charset.name());
    }

    @Override
    public Charset read(SerializerContext context, FieldReader reader, Class<Charset> type) {
        return Charset.forName(reader.readString());
    }
}
