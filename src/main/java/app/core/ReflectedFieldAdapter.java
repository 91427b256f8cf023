/*
 * Moves one field, addressed by fieldOffset through fieldAccess: writeValue sends it to a writer,
 * readValue stores the reader's value, and copyValue copies it from src to dest.
 */
package app.core;

public final class ReflectedFieldAdapter extends AbstractRequest {
    @Override
    public void writeValue(ValueWriter out, Object obj) {
        out.write(fieldAccess.getValue(obj, this.fieldOffset));
    }

    @Override
    public void readValue(FieldReader reader, Object dest) {
        fieldAccess.putValue(dest, this.fieldOffset, reader.read());
    }

    @Override
    public void copyValue(Object src, Object dest) {
        fieldAccess.putValue(dest, this.fieldOffset, fieldAccess.getValue(src, this.fieldOffset));
    }
}
