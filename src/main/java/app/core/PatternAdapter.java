/*
 * Writes a Pattern as its source string and then its flag bits as a variable-length int, and read
 * compiles both back in that order, so the two methods must stay in step.
 */
package app.core;

import java.util.regex.Pattern;

public class PatternAdapter extends ConfigurableElement<Pattern> {
    public PatternAdapter() {
        setStrict(true);
    }

    @Override
    public void write(
            SerializerContext context, FieldWriter writer, Pattern object) {
        writer.writeString(object.pattern());
        writer.writeVarInt(object.flags(), true);
    }

    @Override
    public Pattern read(
            SerializerContext context, FieldReader reader, Class<Pattern> type) {
        return Pattern.compile(reader.readString(), reader.readVarInt(true));
    }
}
