/*
 * Serializes int arrays as a length prefix followed by the elements. A prefix of zero stands for a
 * null array, and copy duplicates an array element by element.
 */
package app.core;

public class IntArraySerializer extends ConfigurableElement<int[]> {

    public IntArraySerializer() {
        setEnabled(true);
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, int[] value) {
        // A null array writes only the prefix 0, which read turns back into null.
        if (value == null) {
            writer.writeLength(0, true);
            return;
        }

        int length = value.length;

        // Length is stored shifted by one so that zero marks null
        writer.writeLength(length + 1, true);
        writer.writeIntArray(value, false);
    }

    @Override
    public int[] read(SerializerContext context, FieldReader in, Class<int[]> valueClass) {
        int length = in.readLength(true);
        if (length == 0) {
            return null;
        }
        // This undoes the one-step shift, so a stored prefix of 4 yields a 3-element array and a
        // prefix of 1 yields an empty array.
        length--;

        return in.readIntArray(length, false);
    }

    @Override
    public int[] copy(SerializerContext context, int[] instance) {
        int length = instance.length;
        int[] copy = new int[length];
        System.arraycopy(instance, 0, copy, 0, length);
        return copy;
    }
}
