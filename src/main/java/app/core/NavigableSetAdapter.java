/*
 * Serializes Guava's unmodifiable navigable-set wrappers through a field reached by reflection, in
 * a class named by Sets's canonical name plus a suffix. The constructor builds the suffix and the
 * field name from text mapped one code point at a time and looks the field up once. write and copy
 * read that field from each set; read and copy wrap the result in a fresh unmodifiable view.
 * register keys the adapter by the runtime class of a wrapper around an empty TreeSet.
 */
package app.core;

import com.google.common.collect.Sets;

import java.lang.reflect.Field;
import java.util.NavigableSet;
import java.util.TreeSet;

public class NavigableSetAdapter extends ConfigurableElement<NavigableSet<?>> {
    /**
     * Set once in the constructor and made accessible; getFieldValue reads it from every set
     * written or copied.
     */
    public Field field;

    public NavigableSetAdapter() {
        super(false);
        // The single message attached to each lookup failure below.
        String message = TextDecoder.decode("", (short) (KeySeed.seed() ^ 0xfffff023), (short) (KeySeed.seed() ^ 0xffff9d9a));
        // Suffix appended to the Sets class name to reach the class that holds the field
        short classKey = (short) (MaskSeed.seed() ^ 0x1a79);
        // Each source code point is mapped through its CharMapper with an offset of three times
        // classKey plus its position. The array is sized by the source's char count, which is at
        // least its code point count, so it always has room, and new String uses only the
        // classLength entries filled.
        int[] classCodePoints = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            classCodePoints[classLength] = mapper.fromOffset(classKey + classKey + classKey + classLength + mapper.toOffset(codePoint));
            classLength++;
        }
        String classSuffix = new String(classCodePoints, 0, classLength);
        // The field name is built the same way, with twice fieldKey plus the position as offset.
        short fieldKey = (short) (KeySeed.seed() ^ 0xffff8740);
        int[] fieldCodePoints = new int["".length()];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            fieldCodePoints[fieldLength] = mapper.fromOffset(fieldKey + fieldKey + fieldLength + mapper.toOffset(codePoint));
            fieldLength++;
        }
        String fieldName = new String(fieldCodePoints, 0, fieldLength);
        try {
            // The class is loaded by plain string concatenation, so the suffix has to complete a
            // valid binary class name.
            Class class_ = Class.forName(Sets.class.getCanonicalName() + classSuffix);
            field = class_.getDeclaredField(fieldName);
            // Needed before Field.get can read the field from outside its declaring class if it is
            // not public.
            field.setAccessible(true);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException(message, e);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(message, e);
        } catch (SecurityException e) {
            throw new RuntimeException(message, e);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(message, e);
        }
    }

    /**
     * Reads the field from the given set; a set that is not an instance of the field's declaring
     * class makes Field.get throw IllegalArgumentException, which is rethrown wrapped with the
     * message built below.
     */
    public Object getFieldValue(NavigableSet<?> navigableSet) {
        short key = (short) (KeySeed.seed() ^ 0xffffb6aa);
        short shift = (short) (KeySeed.seed() ^ 0xffffc741);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Each code point's offset is reduced by key plus its position, then by shift.
            codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + index) - shift);
            index++;
        }
        String string = new String(codePoints, 0, index);
        {
            {
                try {
                    return field.get(navigableSet);
                } catch (IllegalArgumentException e) {
                    throw new RuntimeException(string, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(string, e);
                }
            }
        }
    }

    @Override
    public void write(SerializerContext context, FieldWriter out, NavigableSet<?> value) {
        // The wrapper itself is not written, only the value held in its field, through the generic
        // writeAny path.
        context.writeAny(out, getFieldValue(value));
    }

    @Override
    public NavigableSet<?> read(SerializerContext context, FieldReader in, Class<NavigableSet<?>> clazz) {
        // Whatever readAny returns must be a NavigableSet, or the cast throws ClassCastException;
        // the result is then wrapped read-only again.
        return Sets.unmodifiableNavigableSet((NavigableSet<?>) context.readAny(in));
    }

    @Override
    public NavigableSet<?> copy(SerializerContext context, NavigableSet<?> original) {
        // The inner value is passed through deepCopy and re-wrapped, so the result is a new
        // wrapper.
        return Sets.unmodifiableNavigableSet((NavigableSet<?>) context.deepCopy(getFieldValue(original)));
    }

    public static void register(SerializerContext serializerContext) {
        NavigableSetAdapter navigableSetAdapter = new NavigableSetAdapter();
        // The wrapper's runtime class is taken from a sample instance rather than named directly,
        // so the registration key matches what Sets.unmodifiableNavigableSet returns.
        serializerContext.register(Sets.unmodifiableNavigableSet((NavigableSet<Object>) new TreeSet<Object>()).getClass(), navigableSetAdapter);
    }
}
