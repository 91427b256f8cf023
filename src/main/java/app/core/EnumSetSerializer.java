/*
 * Serializes EnumSet values. write records the set's enum element type, then the member count,
 * then each member's ordinal as a variable-length int. read takes the type back from the context
 * and rebuilds the set by indexing that enum's constants with the ordinals. The element type comes
 * by reflection from a field of EnumSet that is looked up once in the static initializer, so even
 * an empty set can be written with its type. copy relies on EnumSet.clone.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.EnumSet;

public class EnumSetSerializer extends ConfigurableElement<EnumSet<? extends Enum<?>>> {

    /**
     * Made accessible once at class load and then shared by every write; read does not use it,
     * because it takes the type from the stream.
     */
    public static final Field elementTypeField;

    static {
        // Builds the field name one code point at a time, shifting each by the key, by the
        // key-table entry for its position and by the position itself.
        short key = (short) (KeyProviderD2.getKey() ^ 0x1d36);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.of(c);
            int index = mapper.toIndex(c);
            short[] table = KeyTable.values;
            codes[i] = mapper.fromIndex((table[i % table.length] ^ key + key + i) + index);
            i++;
        }
        String name = new String(codes, 0, i);

        // A failed lookup throws out of the static initializer, so class initialization fails and
        // any later use of this class fails too.
        try {
            elementTypeField = EnumSet.class.getDeclaredField(name);
            elementTypeField.setAccessible(true);
        } catch (Exception e) {
            throw new RuntimeException(StringDecoder.decode("",
                    (short) (KeyProviderD2.getKey() ^ 0x1d4c), (short) (KeyProviderD2.getKey() ^ 0x7df8)), e);
        }
    }

    @Override
    public EnumSet<? extends Enum<?>> copy(SerializerContext context, EnumSet<? extends Enum<?>> src) {
        return src.clone();
    }

    @Override
    public EnumSet read(SerializerContext context, FieldReader reader, Class<EnumSet<? extends Enum<?>>> cls) {
        // The element type is read before the count, matching the order that write emits them.
        Class elementType = context.typeInfo(reader).getRawClass();
        EnumSet enumSet = EnumSet.noneOf(elementType);

        int size = reader.readVarInt(true);
        Enum[] enums = (Enum[]) elementType.getEnumConstants();

        for (int i = 0; i < size; i++) {
            // Each ordinal indexes the constants array. An ordinal at or past the constant count,
            // such as 5 for a three-constant enum, throws ArrayIndexOutOfBoundsException, and a
            // repeated ordinal simply collapses into one member.
            enumSet.add(enums[reader.readVarInt(true)]);
        }

        return enumSet;
    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, EnumSet<? extends Enum<?>> enumSet) {
        Class<? extends Enum<?>> elementType = elementTypeOf(enumSet);
        context.writeTypeName(writer, elementType);

        writer.writeVarInt(enumSet.size(), true);
        // EnumSet iterates in ordinal order, so ordinals come out ascending; for {B, D} of an enum
        // A to E, the output after the type is 2, 1, 3.
        for (Enum<?> e : enumSet) {
            writer.writeVarInt(e.ordinal(), true);
        }

        // Runs only when LogSink is enabled: both the message prefix and the tag are built from
        // literals here, and the set's toString is appended to the message.
        if (LogSink.enabled) {
            short key = (short) (KeyProviderB.getKey() ^ 0xffffe591);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i1 = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.of(c);
                int index = mapper.toIndex(c);
                short[] table = KeyTable.values;
                codes[i1] = mapper.fromIndex(index - (table[i1 % table.length] ^ key + i1));
                i1++;
            }
            String message = new String(codes, 0, i1) + enumSet;

            short key1 = (short) (TraceKeySource.getKey() ^ 0x7701);
            short step = (short) (TraceKeySource.getKey() ^ 0x278d);
            int[] codes1 = new int["".length()];
            CodePointCursor cursor1 = new CodePointCursor("");
            int i2 = 0;
            while (cursor1.hasNext()) {
                int c = cursor1.next();
                CharMapper mapper = CharMapper.of(c);
                codes1[i2] = mapper.fromIndex(mapper.toIndex(c) - (i2 * step ^ key1));
                i2++;
            }
            LogSink.log(new String(codes1, 0, i2), message);
        }
    }

    private Class<? extends Enum<?>> elementTypeOf(EnumSet<? extends Enum<?>> enumSet) {
        try {
            // Any reflection failure is caught below and rethrown as a RuntimeException carrying a
            // built message.
            return (Class<? extends Enum<?>>) elementTypeField.get(enumSet);
        } catch (Exception e) {
            short key = (short) (KeyProviderB.getKey() ^ 0xffffec9c);
            short step = (short) (KeyProviderB.getKey() ^ 0xffff8814);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.of(c);
                int index = mapper.toIndex(c);
                short[] table = KeyTable.values;
                codes[i] = mapper.fromIndex(index - (table[i % table.length] ^ i * step + key));
                i++;
            }
            String message = new String(codes, 0, i);
            throw new RuntimeException(message, e);
        }
    }
}
