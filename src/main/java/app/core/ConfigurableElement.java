/*
 * Base for Kryo serializers that work with the app's SerializerContext, FieldReader and
 * FieldWriter. Kryo's read, write, copy and setGenerics calls are cast down and forwarded to the
 * abstract or overridable methods here. Two flags set how Kryo treats the serializer: enabled is
 * reported as getAcceptsNull, and strict is reported as isImmutable. Strict also lets copy return
 * the same object. Subclasses must implement read and write, and a non-strict type needs its own
 * copy override.
 */
package app.core;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Serializer;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

public abstract class ConfigurableElement<T> extends Serializer<T> {
    /**
     * Reported through getAcceptsNull. When true, Kryo passes null values to this serializer's
     * read and write instead of handling them itself.
     */
    public boolean enabled;
    /**
     * Reported through isImmutable. When true, Kryo's copy reuses the object, and the copy method
     * below does the same.
     */
    public boolean strict;

    public abstract T read(SerializerContext context, FieldReader fieldReader, Class<T> cls);

    public abstract void write(SerializerContext context, FieldWriter fieldWriter, T t);

    public ConfigurableElement() {
    }

    public ConfigurableElement(final boolean enabled) {
        this.enabled = enabled;
    }

    public ConfigurableElement(final boolean enabled, final boolean strict) {
        this.enabled = enabled;
        this.strict = strict;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getStrict() {
        return this.strict;
    }

    public void setStrict(final boolean strict) {
        this.strict = strict;
    }

    // Strict values are returned as they are; anything else cannot be copied by this class.
    public T copy(final SerializerContext context, final T t) {
        if (this.strict) {
            return t;
        }
        // The error message is built from a constant computed here, then the concrete class name
        // is appended so the failure names the actual serializer.
        short key = (short) (KeySourceKj.value() ^ 0xfffff288);
        short key2 = (short) (KeySourceKj.value() ^ 0xffffb1d3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(ch);
            codes[count] = decoder.fromCode(key + count + decoder.toCode(ch) + key2);
            count++;
        }
        throw new ReflectionError(new StringBuilder(new String(codes, 0, count)).append(getClass().getName()).toString());
    }

    /**
     * No-op hook reached from Kryo's setGenerics; subclasses override it to react to generic type
     * arguments.
     */
    public void initWithTypes(final SerializerContext context, final Class[] array) {
    }

    // Kryo calls the serializer through these; they hand on to the members above.
    @Override
    public void write(final Kryo kryo, final Output output, final T t) {
        // These casts assume the Kryo instance is a SerializerContext and the stream is a
        // FieldWriter. Any other instance throws ClassCastException.
        write((SerializerContext) kryo, (FieldWriter) output, t);
    }

    @Override
    public T read(final Kryo kryo, final Input input, final Class<T> cls) {
        return read((SerializerContext) kryo, (FieldReader) input, cls);
    }

    @Override
    public T copy(final Kryo kryo, final T t) {
        return copy((SerializerContext) kryo, t);
    }

    @Override
    public void setGenerics(final Kryo kryo, final Class[] array) {
        initWithTypes((SerializerContext) kryo, array);
    }

    @Override
    public boolean getAcceptsNull() {
        return this.enabled;
    }

    @Override
    public boolean isImmutable() {
        return this.strict;
    }
}
