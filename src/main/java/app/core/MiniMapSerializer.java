/*
 * Serializes Wicket MiniMap instances as the backing array length, the entry count, then
 * alternating key and value objects. The backing array is reached through a private MiniMap field,
 * resolved reflectively in the static initializer, so read can rebuild a map with the same number
 * of slots before putting entries back. write and read must keep the same order: capacity, size,
 * then key/value pairs.
 */
package app.core;

import java.lang.reflect.Field;
import java.util.Map;

import org.apache.wicket.util.collections.MiniMap;

/**
 * Serializer for Wicket's compact MiniMap implementation.
 */
public class MiniMapSerializer extends ConfigurableElement<MiniMap<Object, Object>>
{

	/**
	 * Reflective handle to MiniMap's private backing array. If it cannot be found or opened, class
	 * initialization fails with a RuntimeException.
	 */
	public static final Field elementsField;

	static
	{
		short key = (short) (MaskKey.mask() ^ 0x1161);
		int[] codes = new int["".length()];
		CodePointCursor cursor = new CodePointCursor("");
		int index = 0;
		while (cursor.hasNext())
		{
			int codePoint = cursor.next();
			GlyphShift glyph = GlyphShift.of(codePoint);
			codes[index] = glyph.fromValue(key + key + key + index + glyph.toValue(codePoint));
			index++;
		}
		String fieldName = new String(codes, 0, index);
		try
		{
			Class<MiniMap> miniMapClass = MiniMap.class;
			elementsField = miniMapClass.getDeclaredField(fieldName);
			elementsField.setAccessible(true);
		}
		catch (Exception e)
		{
			short messageKey = (short) (ShiftKey.shift() ^ 0x1f0b);
			int[] messageCodes = new int["".length()];
			CodePointCursor messageCursor = new CodePointCursor("");
			int messageIndex = 0;
			while (messageCursor.hasNext())
			{
				int codePoint = messageCursor.next();
				GlyphShift glyph = GlyphShift.of(codePoint);
				messageCodes[messageIndex] = glyph.fromValue(messageKey + messageKey + messageIndex + glyph.toValue(codePoint));
				messageIndex++;
			}
			throw new RuntimeException(new String(messageCodes, 0, messageIndex), e);
		}
	}

	/**
	 * Returns the capacity, not the entry count: a map built with 4 slots holding 2 entries gives
	 * 4. Reflection failures are rethrown unchecked.
	 */
	private int backingArrayLength(MiniMap<?, ?> map)
	{
		try
		{
			return ((Object[]) elementsField.get(map)).length;
		}
		catch (Exception e)
		{
			short key = (short) (OffsetKey.offset() ^ 0xffff9ac6);
			short step = (short) (OffsetKey.offset() ^ 0xffff863b);
			int[] codes = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int index = 0;
			while (cursor.hasNext())
			{
				int codePoint = cursor.next();
				GlyphShift glyph = GlyphShift.of(codePoint);
				codes[index] = glyph.fromValue(glyph.toValue(codePoint) - (key + index) - step);
				index++;
			}
			throw new RuntimeException(new String(codes, 0, index), e);
		}
	}

	@Override
	public void write(SerializerContext adapterContext, FieldWriter out, MiniMap<Object, Object> object)
	{
		// write MiniMap capacity so we can deserialize into a structure of the same size
		out.writeVarInt(backingArrayLength(object), true);
		// The entry count follows the capacity and bounds the loop in read.
		out.writeVarInt(object.size(), true);
		for (Map.Entry<Object, Object> entry : object.entrySet())
		{
			adapterContext.writeObject(out, entry.getKey());
			adapterContext.writeObject(out, entry.getValue());
		}
		// The log text, the map's toString after a prefix, is built only when logging is enabled.
		if (LogSink.enabled)
		{
			StringBuilder builder = new StringBuilder();
			short prefixKey = (short) (ShiftKey.shift() ^ 0x2d35);
			int[] prefixCodes = new int["".length()];
			CodePointCursor prefixCursor = new CodePointCursor("");
			int prefixIndex = 0;
			while (prefixCursor.hasNext())
			{
				int codePoint = prefixCursor.next();
				GlyphShift glyph = GlyphShift.of(codePoint);
				prefixCodes[prefixIndex] = glyph.fromValue(glyph.toValue(codePoint) - (prefixKey ^ prefixIndex));
				prefixIndex++;
			}
			String message = builder.append(new String(prefixCodes, 0, prefixIndex)).append(object).toString();
			short categoryKey = (short) (XorKey.xor() ^ 0xffffb2cd);
			short categoryStep = (short) (XorKey.xor() ^ 0xffffdf66);
			int[] categoryCodes = new int["".length()];
			CodePointCursor categoryCursor = new CodePointCursor("");
			int categoryIndex = 0;
			while (categoryCursor.hasNext())
			{
				int codePoint = categoryCursor.next();
				GlyphShift glyph = GlyphShift.of(codePoint);
				categoryCodes[categoryIndex] = glyph.fromValue((categoryIndex * categoryStep ^ categoryKey) + glyph.toValue(codePoint));
				categoryIndex++;
			}
			LogSink.log(new String(categoryCodes, 0, categoryIndex), message);
		}
	}

	@Override
	public MiniMap<Object, Object> read(SerializerContext adapterContext, FieldReader in,
			Class<MiniMap<Object, Object>> clazz)
	{
		// The capacity is read first, so the map gets the same slot count it was written from
		// before any entry is added.
		MiniMap<Object, Object> map = new MiniMap<>(in.readVarInt(true));
		int size = in.readVarInt(true);
		for (int i = 0; i < size; ++i)
		{
			// Key then value, matching the order write uses.
			Object key = adapterContext.readObject(in);
			Object value = adapterContext.readObject(in);
			map.put(key, value);
		}
		return map;
	}

}
