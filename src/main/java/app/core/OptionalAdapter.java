package app.core;

import java.util.Optional;

public class OptionalAdapter extends ConfigurableElement<Optional> {
    public OptionalAdapter() {
        setStrict(true);
    }

    public OptionalAdapter(SerializerOptions options) {
        this();
    }

    @Override
    public void write(SerializerContext serializerContext, FieldWriter writer, Optional optional) {
        Object value = optional.isPresent() ? optional.get() : null;
        serializerContext.writeClassAndObject(writer, value);
    }

    @Override
    public Optional read(SerializerContext serializerContext, FieldReader reader, Class<Optional> clazz) {
        return Optional.ofNullable(serializerContext.readClassAndObject(reader));
    }

    @Override
    public Optional copy(SerializerContext serializerContext, Optional original) {
        if (original.isPresent()) {
            return Optional.of(serializerContext.copy(original.get()));
        }
        return original;
    }
}
