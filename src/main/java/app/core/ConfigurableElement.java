package app.core;

public abstract class ConfigurableElement<T> {
    public boolean enabled;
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

    public void initWithTypes(final SerializerContext context, final Class[] array) {
    }
}
