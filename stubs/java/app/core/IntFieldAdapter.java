// Stands for Kryo's ObjectCachedFieldFactory.ObjectIntField (com.esotericsoftware.kryo.serializers, package-private
// in the library) in the app.core Kryo copies: a int field reached by reflection, written, read and copied as a int.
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
