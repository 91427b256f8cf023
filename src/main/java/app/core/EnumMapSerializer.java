/*
 * Serializes EnumMap instances as the enum key class, an entry count, then ordinal/value pairs. It
 * copies them by letting the context copy each value. The key class is read from a private EnumMap
 * field, found reflectively once in the static initializer and made accessible, so even an empty
 * map yields its key type. read rebuilds entries by indexing the enum's constants with each
 * ordinal, so writer and reader must see the same constant order.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.Map;

/**
 * Serializer for EnumMap.
 */
public class EnumMapSerializer extends ConfigurableElement<EnumMap<? extends Enum<?>, ?>>
{
	/**
	 * Reflective handle to EnumMap's private key-type field, read by getKeyType.
	 */
	public static final Field enumTypeField;
	/**
	 * Sentinel passed to the context's reference call at the start of every read, before the map
	 * exists.
	 */
	public static final Object typeMarker;

	/**
	 * Any failure to find or open the field is rethrown as RuntimeException, so the class fails to
	 * initialize and no serializer can be used.
	 */
	static
	{
		short key = (short) (TableKey.base() ^ 0xf24);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int codePoint = cursor.next();
			GlyphShift glyph = GlyphShift.of(codePoint);
			int value = glyph.toValue(codePoint);
			short[] table = KeyTable.values;
			codes[index] = glyph.fromValue((table[index % table.length] ^ key + key + index) + value);
			index++;
		}
		String fieldName = new String(codes, 0, index);
		try
		{
			Class<EnumMap> enumMapClass = EnumMap.class;
			enumTypeField = enumMapClass.getDeclaredField(fieldName);
			enumTypeField.setAccessible(true);
		}
		catch (Exception e)
		{
			throw new RuntimeException(StringCodec.decodeWithKeys("",
					(short) (OffsetKey.offset() ^ 0xffffd70c), (short) (OffsetKey.offset() ^ 0xffffb6e3)), e);
		}
		typeMarker = new Object();
	}

	@Override
	public EnumMap<? extends Enum<?>, ?> copy(SerializerContext adapterContext,
			EnumMap<? extends Enum<?>, ?> object)
	{
		// The EnumMap copy constructor already carries the keys and key type, and it works for an
		// empty source too. The loop only replaces each value with the context's copy of it.
		EnumMap copy = new EnumMap(object);
		for (Map.Entry<?, ?> entry : object.entrySet())
		{
			copy.put((Enum<?>) entry.getKey(), adapterContext.copy(entry.getValue()));
		}
		return copy;
	}

	private EnumMap<? extends Enum<?>, ?> newEmptyMap(SerializerContext adapterContext, FieldReader in,
			Class<EnumMap<? extends Enum<?>, ?>> clazz)
	{
		// The key class is the first item write emits, so an empty map still comes back typed to
		// the right enum.
		Class enumType = adapterContext.readClass(in).getType();
		return new EnumMap(enumType);
	}

	@Override
	public EnumMap<? extends Enum<?>, ?> read(SerializerContext adapterContext, FieldReader in,
			Class<EnumMap<? extends Enum<?>, ?>> clazz)
	{
		// Registered before anything else is read from the stream for this map.
		adapterContext.reference(typeMarker);
		EnumMap map = newEmptyMap(adapterContext, in, clazz);

		/* get enum keys */
		final Enum<?>[] enumConsts = (Enum<?>[]) getKeyType(map).getEnumConstants();
		// read the size of the map and then a repetition of a pair
		// enum_ordinal, object_value (variable length)
		int size = in.readVarInt(true);

		// Ordinals index the constants array directly. An ordinal of 3 against an enum with three
		// constants (0 to 2) throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < size; ++i)
		{
			int ordinal = in.readVarInt(true);
			Object element = adapterContext.readObject(in);
			map.put(enumConsts[ordinal], element);
		}
		return map;
	}

	@Override
	public void write(SerializerContext adapterContext, FieldWriter out, EnumMap<? extends Enum<?>, ?> object)
	{
		// Taken from the reflective field rather than from an entry, so it is available even when
		// the map is empty.
		adapterContext.writeClass(out, getKeyType(object));
		// write the size of the map and then a repetition of a pair
		// enum_ordinal, object_value (variable length)
		out.writeVarInt(object.size(), true);

		for (Map.Entry<? extends Enum<?>, ?> entry : object.entrySet())
		{
			Enum<?> key = entry.getKey();
			// EnumMap iterates in ordinal order, so ordinals are written in ascending order.
			out.writeVarInt(key.ordinal(), true);
			adapterContext.writeObject(out, entry.getValue());
		}
		// The log message, which includes the map's toString, is built only when the sink is
		// enabled.
		if (LogSink.enabled)
		{
			String message = StringCodec.decodeWithKey("", (short) (TableKey.base() ^ 0x1fd2)) + object;
			LogSink.log(TextCodec.unmask("", (short) (MaskKey.mask() ^ 0x43e6), (short) (MaskKey.mask() ^ 0x2ef7)), message);
		}
	}

	@SuppressWarnings({ "unchecked" })
	private Class<Enum<?>> getKeyType(EnumMap<?, ?> object)
	{
		try
		{
			// A reflective failure here is rethrown unchecked, wrapping the original exception.
			return (Class<Enum<?>>) enumTypeField.get(object);
		}
		catch (Exception e)
		{
			short key = (short) (OffsetKey.offset() ^ 0xffffe779);
			short step = (short) (OffsetKey.offset() ^ 0xffffaae9);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int codePoint = cursor.next();
				GlyphShift glyph = GlyphShift.of(codePoint);
				int value = glyph.toValue(codePoint);
				short[] table = KeyTable.values;
				codes[index] = glyph.fromValue(value - (table[index % table.length] ^ index * step + key));
				index++;
			}
			throw new RuntimeException(new String(codes, 0, index), e);
		}
	}

}
