/*
 * Reads, writes and copies one object's value for the inherited field, going through FieldAccessor
 * for every access.
 */
package app.core;

public final class FieldAdapter extends AbstractRequest {
    @Override
    public void write(FieldWriter jsonWriter, Object object) {
        Object v = FieldAccessor.get(object, field);
        jsonWriter.writeValue(v);
    }

    @Override
    public void read(FieldReader jsonReader, Object object) {
        Object v = jsonReader.readValue();

        FieldAccessor.set(object, field, v);
    }

    @Override
    public void copy(Object source, Object dest) {
        Object v = FieldAccessor.get(source, field);
        FieldAccessor.set(dest, field, v);
    }
}
