// Stands for Kryo's ObjectField.ObjectCharField (com.esotericsoftware.kryo.serializers, package-private
// in the library) in the app.core Kryo copies: a char field reached by reflection, written, read and copied as a char.
package app.core;

public final class CharFieldAdapter extends FieldBinding {

    public CharFieldAdapter(FieldAdapterBase fieldAccess) {
        super(fieldAccess);
    }

    @Override
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        return field.getChar(object);
    }

    @Override
    public void writeTo(FieldWriter out, Object object) {
        try {
            out.writeChar(field.getChar(object));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void readFrom(FieldReader in, Object object) {
        try {
            field.setChar(object, in.readChar());
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }

    @Override
    public void setValueFrom(Object original, Object copy) {
        try {
            field.setChar(copy, field.getChar(original));
        } catch (Exception e) {
            DetailedException ex = new DetailedException(e);
            ex.appendDetail(this + " " + type.getName());
            throw ex;
        }
    }
}
