// Stands for Kryo's UnsafeCacheFields.UnsafeCachedField (package-private in the library) under the method names the
// app.core copy FloatFieldAccessor gives it: readField writes the field's value out, writeField reads it in,
// copyField copies it. It is the app.core FieldAccessor (the same library class) with those names.
package app.core;

public abstract class OffsetAccessor extends FieldAccessor {

    public OffsetAccessor(long offset) {
        super(offset);
    }

    public abstract void readField(FieldWriter writer, Object object);

    public abstract void writeField(FieldReader reader, Object object);

    public abstract void copyField(Object original, Object copy);

    @Override
    public void write(FieldWriter writer, Object object) {
        readField(writer, object);
    }

    @Override
    public void read(FieldReader reader, Object object) {
        writeField(reader, object);
    }

    @Override
    public void copy(Object original, Object copy) {
        copyField(original, copy);
    }
}
