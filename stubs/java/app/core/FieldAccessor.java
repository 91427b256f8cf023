// Stands for Kryo's UnsafeCacheFields.UnsafeCachedField (package-private in the library) in the app.core Kryo copies
// (UnsafeBooleanAccessor): a field reached through Unsafe at its offset. Its subclasses write, read and copy the
// value (write, read, copy: the library's names), which are the field descriptor's writeTo, readFrom, setValueFrom.
package app.core;

public abstract class FieldAccessor extends FieldDescriptor2 {
    public final long offset;

    public FieldAccessor(long offset) {
        this.offset = offset;
        this.fieldOffset = offset;
    }

    public abstract void write(FieldWriter writer, Object object);

    public abstract void read(FieldReader reader, Object object);

    public abstract void copy(Object original, Object copy);

    @Override
    public void writeTo(FieldWriter writer, Object object) {
        write(writer, object);
    }

    @Override
    public void readFrom(FieldReader reader, Object object) {
        read(reader, object);
    }

    @Override
    public void setValueFrom(Object source, Object target) {
        copy(source, target);
    }
}
