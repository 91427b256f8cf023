/*
 * Moves one long value at the inherited fieldOffset using MemoryAccess. writeTo reads it from an
 * object into a FieldWriter, and readFrom stores a FieldReader value into an object. setValueFrom
 * copies it between two objects.
 */
package app.core;

public final class FieldValueAdapter extends AbstractRequest {

    @Override
    public void writeTo(FieldWriter writer, Object object) {
        long value = MemoryAccess.getValue(object, fieldOffset);
        writer.writeValue(value);
    }

    @Override
    public void readFrom(FieldReader reader, Object object) {
        long value = reader.readValue();
        MemoryAccess.putValue(object, fieldOffset, value);
    }

    @Override
    public void setValueFrom(Object source, Object target) {
        long value = MemoryAccess.getValue(source, fieldOffset);
        MemoryAccess.putValue(target, fieldOffset, value);
    }
}
