// Stands for Kryo's ObjectField.ObjectLongField (com.esotericsoftware.kryo.serializers, package-private
// in the library) in the app.core Kryo copies: a long field reached by reflection, written, read and copied as a long.
package app.core;

public final class LongFieldAdapter extends FieldBinding {

    public LongFieldAdapter(FieldAdapterBase fieldAccess) {
        super(fieldAccess);
    }

    @Override
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        return field.getLong(object);
    }

    @Override
    public void writeTo(FieldWriter out, Object object) {
        try {
            out.writeLong(field.getLong(object));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void readFrom(FieldReader in, Object object) {
        try {
            field.setLong(object, in.readLong());
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void setValueFrom(Object original, Object copy) {
        try {
            field.setLong(copy, field.getLong(original));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }
}
