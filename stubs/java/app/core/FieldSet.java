// Stands for protobuf-lite's FieldSet (package-private in the library) in the app.core protobuf-lite copy: the
// extension field values of a message by field number; merging takes the other set's values.
package app.core;

import java.util.TreeMap;

public final class FieldSet {
    private final TreeMap<Integer, Object> fields = new TreeMap<Integer, Object>();

    public void mergeFrom(FieldSet other) {
        fields.putAll(other.fields);
    }

    public Object getField(int number) {
        return fields.get(number);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldSet && fields.equals(((FieldSet) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
