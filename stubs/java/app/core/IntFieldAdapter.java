// Stands for Kryo's ObjectField.ObjectIntField (com.esotericsoftware.kryo.serializers, package-private
// in the library) in the app.core Kryo copies: an int field reached by reflection, written, read and copied as an int.
package app.core;

public final class IntFieldAdapter extends FieldBinding {

    public IntFieldAdapter(FieldAdapterBase fieldAccess) {
        super(fieldAccess);
    }

    @Override
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        return field.getInt(object);
    }

    @Override
    public void writeTo(FieldWriter out, Object object) {
        try {
            out.writeInt(field.getInt(object));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void readFrom(FieldReader in, Object object) {
        try {
            field.setInt(object, in.readInt());
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void setValueFrom(Object original, Object copy) {
        try {
            field.setInt(copy, field.getInt(original));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }
}
