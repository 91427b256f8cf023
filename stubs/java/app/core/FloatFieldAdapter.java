// Stands for Kryo's ObjectField.ObjectFloatField (com.esotericsoftware.kryo.serializers, package-private
// in the library) in the app.core Kryo copies: a float field reached by reflection, written, read and copied as a float.
package app.core;

public final class FloatFieldAdapter extends FieldBinding {

    public FloatFieldAdapter(FieldAdapterBase fieldAccess) {
        super(fieldAccess);
    }

    @Override
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        return field.getFloat(object);
    }

    @Override
    public void writeTo(FieldWriter out, Object object) {
        try {
            out.writeFloat(field.getFloat(object));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void readFrom(FieldReader in, Object object) {
        try {
            field.setFloat(object, in.readFloat());
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void setValueFrom(Object original, Object copy) {
        try {
            field.setFloat(copy, field.getFloat(original));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }
}
