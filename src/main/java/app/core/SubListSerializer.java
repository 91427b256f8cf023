/*
 * Serializes list views taken from a larger list by writing the backing list plus start and end
 * indices, then rebuilding the view with subList on read or copy. The static initializer resolves
 * the target class by name and leaves it null if no such class loads. registerSerializer adds an
 * instance only when that class exists. The constructor reads three private fields of the view
 * class through reflection, and write, read and copy depend on them.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.List;

public class SubListSerializer extends ConfigurableElement<List<?>> {

    /**
     * May be null, and isSubListClass and registerSerializer both check for that.
     */
    public static final Class<?> targetClass;

    public Field elementsField;
    public Field offsetField;
    public Field sizeField;

    static {
        // Builds the class name one code point at a time. Each point goes through a CharShifter,
        // is combined with the seed, its position and a cycling DecodeKeys.table entry, and is
        // mapped back.
        short seed = (short) (SeedSource.value() ^ 0xffffdc17);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            CharShifter shifter = CharShifter.forCodePoint(point);
            int value = shifter.toValue(point);
            short[] keys = DecodeKeys.table;
            codePoints[length] = shifter.fromValue((keys[length % keys.length] ^ seed + seed + length) + value);
            length++;
        }
        targetClass = TypeAdapterFactories.classForNameOrNull(new String(codePoints, 0, length));
    }

    public SubListSerializer() {
        // Rebuilds the class name whose declared fields are read below, using a seed, a mask and
        // the position of each code point.
        short nameSeed = (short) (MaskSource.value() ^ 0xffff851d);
        short nameMask = (short) (MaskSource.value() ^ 0xffffc91f);
        int[] nameCodePoints = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int point = nameReader.next();
            CharShifter shifter = CharShifter.forCodePoint(point);
            nameCodePoints[nameLength] = shifter.fromValue(nameSeed + nameLength + shifter.toValue(point) - nameMask);
            nameLength++;
        }
        String className = new String(nameCodePoints, 0, nameLength);
        try {
            Class sourceClass = Class.forName(className);

            short elementsSeed = (short) (ShiftSource.value() ^ 0xffff9c95);
            short elementsStep = (short) (ShiftSource.value() ^ 0xffffd82c);
            int[] elementsCodePoints = new int["".length()];
            CodePointReader elementsReader = new CodePointReader("");
            int elementsLength = 0;
            while (elementsReader.hasNext()) {
                int point = elementsReader.next();
                CharShifter shifter = CharShifter.forCodePoint(point);
                int value = shifter.toValue(point);
                short[] keys = DecodeKeys.table;
                // Each code point gets the same kind of per-position transform, here with a step
                // multiplied by the position, to produce the name of the backing-list field.
                elementsCodePoints[elementsLength] = shifter.fromValue(value - (keys[elementsLength % keys.length] ^ elementsLength * elementsStep + elementsSeed));
                elementsLength++;
            }
            elementsField = sourceClass.getDeclaredField(new String(elementsCodePoints, 0, elementsLength));

            short offsetSeed = (short) (MaskSource.value() ^ 0xffff97f3);
            int[] offsetCodePoints = new int["".length()];
            CodePointReader offsetReader = new CodePointReader("");
            int offsetLength = 0;
            while (offsetReader.hasNext()) {
                int point = offsetReader.next();
                CharShifter shifter = CharShifter.forCodePoint(point);
                int value = shifter.toValue(point);
                short[] keys = DecodeKeys.table;
                offsetCodePoints[offsetLength] = shifter.fromValue(value - (keys[offsetLength % keys.length] ^ offsetSeed + offsetLength));
                offsetLength++;
            }
            offsetField = sourceClass.getDeclaredField(new String(offsetCodePoints, 0, offsetLength));

            // setAccessible is needed because these are declared fields of another class. Any
            // lookup or access failure is rethrown wrapped in RuntimeException, so construction
            // fails as a whole.
            sizeField = sourceClass.getDeclaredField(TextDecoder.decode("", (short) (SaltSource.value() ^ 0x5a7a), (short) (SaltSource.value() ^ 0x7886)));
            elementsField.setAccessible(true);
            offsetField.setAccessible(true);
            sizeField.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isSubListClass(Class<?> clazz){
        // Uses isAssignableFrom, so subclasses of the target class also match, and it returns
        // false whenever the class failed to load.
        return targetClass != null && targetClass.isAssignableFrom(clazz);
    }

    /**
     * Registers the sublist serializer if the sublist class is available.
     *
     * @param context serialization context holding registered serializers
     * @return the same serialization context
     */
    public static SerializerContext registerSerializer(SerializerContext context) {
        if (targetClass != null) {
            context.register(targetClass, new SubListSerializer());
        }

        return context;
    }

    @Override
    public List<?> read(SerializerContext context, FieldReader fieldReader, Class<List<?>> type) {
        context.reference(TypeAdapterFactories.getLock());

        List<?> subList = (List<?>) context.readClassAndObject(fieldReader);
        // Reads the values in the order write produced them, backing list first and then from and
        // to, each with the same true flag. For example, from 2 and to 5 give a three-element
        // view.
        int from = fieldReader.readInt(true);
        int to = fieldReader.readInt(true);
        return subList.subList(from, to);
    }

    @Override
    public void write(SerializerContext context, FieldWriter fieldWriter, List<?> object) {
        try {
            Object origin = elementsField.get(object);
            context.writeClassAndObject(fieldWriter, origin);

            int from = offsetField.getInt(object);
            fieldWriter.writeInt(from, true);
            // Writes an exclusive end index rather than the size. For example, offset 2 with size
            // 3 writes 5.
            int to = from + sizeField.getInt(object);
            fieldWriter.writeInt(to, true);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public List<?> copy(SerializerContext context, List<?> object) {
        context.reference(TypeAdapterFactories.getLock());
        try {
            List<?> origin = (List<?>) elementsField.get(object);
            int from = offsetField.getInt(object);
            int to = sizeField.getInt(object) + from;
            // Copies the whole backing list, then slices it with the same bounds, so the copy is
            // again a view of a larger list.
            return context.copy(origin).subList(from, to);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
