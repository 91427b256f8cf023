package app.core;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

/**
 * One field of a class as the field serializers see it; each kind of field writes, reads and copies its value.
 */
public abstract class FieldDescriptor2 {
    public Field field;
    public Field member;
    public Class type;
    public Class valueClass;
    public ConfigurableElement serializer;
    public boolean canBeNull = true;
    public int accessIndex = -1;
    /** The field's offset for Unsafe access (Kryo's CachedField.offset), -1 where none is used. */
    public long fieldOffset = -1;

    public Field getField() {
        return field;
    }

    public AnnotatedElement getElement() {
        return member != null ? member : field;
    }

    public abstract void writeTo(FieldWriter writer, Object object);

    public abstract void readFrom(FieldReader reader, Object object);

    public abstract void setValueFrom(Object source, Object target);
}
