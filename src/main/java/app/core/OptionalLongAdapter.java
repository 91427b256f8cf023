package app.core;

import java.util.OptionalLong;

public class OptionalLongAdapter extends ConfigurableElement<OptionalLong> {
    public OptionalLongAdapter() {
        setStrict(true);
    }

    public OptionalLongAdapter(SerializerOptions options) {
        this();
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter writer, OptionalLong optionalLong) {
        writer.writeBoolean(optionalLong.isPresent());
        if (optionalLong.isPresent()) {
            writer.writeLong(optionalLong.getAsLong());
        }
    }

    @Override
    public OptionalLong read(SerializerContext serializerContext, FieldReader reader, Class<OptionalLong> clazz) {
        return reader.readBoolean() ? OptionalLong.of(reader.readLong()) : OptionalLong.empty();
    }
}
