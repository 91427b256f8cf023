/*
 * Binds one short field of an object through reflection: it writes the field's value, reads a
 * short into it, or copies it from one object to another. Each operation wraps any failure in a
 * DetailedException, adds a detail made of this binding, a separator, the declared type's name and
 * a suffix, and rethrows it, so every failure names the binding and type involved.
 */
package app.core;

public final class ShortFieldAdapter extends FieldBinding {

 public ShortFieldAdapter(FieldAdapterBase fieldReflector) {
        super(fieldReflector);
    }

    @Override
    public Object readFieldValue(Object jsonObj) throws IllegalArgumentException, IllegalAccessException {
        // getShort returns a primitive that autoboxing turns into a Short; reflection errors
        // propagate as declared.
        return field.getShort(jsonObj);
    }

    @Override
    public void writeTo(FieldWriter out, Object jsonObj) {
        try {
            // Any Exception is caught here, including ones thrown by the writer, not only
            // reflection errors.
            out.writeShort(field.getShort(jsonObj));
        } catch (Exception e) {
            DetailedException e1 = new DetailedException(e);
            short key = (short) (KeySeed.seed() ^ 0xffffde36);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int offset = mapper.toOffset(codePoint);
                short[] table = XorTable.values;
                // + binds tighter than ^, so each offset is the table entry at position mod table
                // length XORed with (2·key + position), then added to the code point's own offset.
                codePoints[index] = mapper.fromOffset((table[index % table.length] ^ key + key + index) + offset);
                index++;
            }
            String separator = new String(codePoints, 0, index);
            short key2 = (short) (MaskSeed.seed() ^ 0x268e);
            short shift2 = (short) (MaskSeed.seed() ^ 0x24e4);
            int[] codePoints2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // The suffix uses key2 plus the position minus shift2 as each code point's offset.
                codePoints2[index2] = mapper.fromOffset(key2 + index2 + mapper.toOffset(codePoint) - shift2);
                index2++;
            }
            String suffix = new String(codePoints2, 0, index2);
            // Concatenation calls toString on this binding, so the detail shows the binding as it
            // describes itself.
            e1.appendDetail(this + separator + type.getName() + suffix);
            throw e1;
        }
    }

    @Override
    public void readFrom(FieldReader in, Object jsonObj) {
        try {
            // The short is read from the stream before setShort runs, so when setting fails the
            // value has already been consumed.
            field.setShort(jsonObj, in.readShort());
        } catch (Exception e) {
            DetailedException e1 = new DetailedException(e);
            String prefix = this + AppInfoLoader.decode("-=", (short) (ShiftSeed.seed() ^ 0x2ae1), (short) (ShiftSeed.seed() ^ 0x5865)) + type.getName();
            short key = (short) (OffsetSeed.seed() ^ 0xffffa209);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Each offset is key XORed with the position.
                codePoints[index] = mapper.fromOffset((key ^ index) + mapper.toOffset(codePoint));
                index++;
            }
            e1.appendDetail(prefix + new String(codePoints, 0, index));
            throw e1;
        }
    }

    @Override
    public void setValueFrom(Object sourceObj, Object destObj) {
        try {
            // Source and destination must both be instances of the field's declaring class, or
            // setShort or getShort throws and the failure is wrapped below.
            field.setShort(destObj, field.getShort(sourceObj));
        } catch (Exception e) {
            DetailedException e1 = new DetailedException(e);
            short key = (short) (MaskSeed.seed() ^ 0x1a56);
            short shift = (short) (MaskSeed.seed() ^ 0x2c4f);
            // The array is sized by the literal's char count, enough for its code points; new
            // String uses only the index entries filled.
            int[] codePoints = new int["5>".length()];
            CodePointReader reader = new CodePointReader("5>");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - shift);
                index++;
            }
            String separator = new String(codePoints, 0, index);
            short key2 = (short) (MaskSeed.seed() ^ 0x6d3d);
            int[] codePoints2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int index2 = 0;
            while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                // Here the offset removed is key2 XORed with the position.
                codePoints2[index2] = mapper.fromOffset(mapper.toOffset(codePoint) - (key2 ^ index2));
                index2++;
            }
            String suffix = new String(codePoints2, 0, index2);
            e1.appendDetail(this + separator + type.getName() + suffix);
            throw e1;
        }
    }
}
