/*
 * Writes an enum value as its ordinal plus one through writeVarInt and reads it back as an index
 * into the constant array captured from the enum type at construction. Zero is reserved for null
 * in both directions. The constructor rejects a class that yields no constants array. read rejects
 * any stored number that falls outside that array, naming the type and the bad index.
 */
package app.core;

public class EnumTypeAdapter extends ConfigurableElement<Enum> {

    public Object[] enumConstants;

    public EnumTypeAdapter(Class<? extends Enum> enumType) {
        setStrict(true);
        setEnabled(true);

        // Class.getEnumConstants returns null when the class is not an enum type, which is the
        // case checked next.
        enumConstants = enumType.getEnumConstants();

        // A class with no constants array fails here with IllegalArgumentException, the message
        // ending with the offending class.
        if (enumConstants == null) {
            StringBuilder message = new StringBuilder();
            short key = (short) (KeyMix.get() ^ 0x69b1);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] shifts = ShiftTable.shifts;
                codePoints[count] = mapper.fromValue(value - (shifts[count % shifts.length] ^ key + count));
                count++;
            }
            throw new IllegalArgumentException(message.append(new String(codePoints, 0, count)).append(enumType).toString());
        }
    }

    @Override
    public void write(SerializerContext context, FieldWriter json, Enum value) {
        // Null takes code 0, so every real constant is shifted up by one: ordinal 2 is written as
        // 3.
        if (value == null) {
            json.writeVarInt(0, true);
        } else {
            json.writeVarInt((value.ordinal() + 1), true);
        }
    }

    @Override
    public Enum read(SerializerContext context, FieldReader jr2, Class<Enum> type) {
        int result = jr2.readInt(true);

        // A stored 0 maps back to null before the shift is undone, so it never reaches the array
        // lookup.
        if (result == 0) {
            return null;
        }

        // Undo the write-side shift: a stored 3 becomes index 2.
        result = result - 1;

        // Rejects indexes past either end; for a five-constant enum a stored 6 gives index 5,
        // which is above 4 and throws DetailedException naming the type and the index.
        if (result < 0 || result > enumConstants.length - 1) {
            StringBuilder message = new StringBuilder()
                    .append(SaltDecoder.decodePair("",
                    (short) (KeyOffset.get() ^ 0xfffffb21), (short) (KeyOffset.get() ^ 0xffffd12b))).append(type.getName());
            short key = (short) (KeyOffset.get() ^ 0xffff9952);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + count));
                count++;
            }
            throw new DetailedException(message.append(new String(codePoints, 0, count)).append(result).toString());
        }

        return (Enum) enumConstants[result];
    }
}
