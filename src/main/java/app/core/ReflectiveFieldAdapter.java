/*
 * Binds one byte-typed field through reflection. writeTo writes its value with writeByte, readFrom
 * sets it from readByte, and setValueFrom copies it from one object to another. Any failure is
 * wrapped in a DetailedException whose detail includes this binding and the owning type's name,
 * and is then rethrown.
 */
package app.core;

public final class ReflectiveFieldAdapter extends FieldBinding {

	public ReflectiveFieldAdapter(final FieldAdapterBase adapter) {
		super(adapter);
	}

	@Override
	public Object readFieldValue(Object obj) throws IllegalArgumentException, IllegalAccessException{
		// Field.getByte accepts only a byte field and throws IllegalArgumentException for any
		// other type; the result is boxed to Byte.
		return field.getByte(obj);
	}
	
	@Override
	public void writeTo(final FieldWriter writer, final Object val) {
		try {
			writer.writeByte(field.getByte(val));
		} catch (Exception e) {
			// The original exception becomes the cause. The detail text starts with this binding's
			// toString and includes the name of type.
			DetailedException exception = new DetailedException(e);
			StringBuilder builder = new StringBuilder().append(this);
			short key = (short) (SecondKeySource.nextKey() ^ 0xffffa63b);
			int[] decoded = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int i = 0;
			while (cursor.hasNext()) {
				int ch = cursor.nextChar();
				CharCodec codec = CharCodec.of(ch);
				decoded[i] = codec.encode((key ^ i) + codec.decode(ch));
				i++;
			}
			StringBuilder detail = builder.append(new String(decoded, 0, i)).append(type.getName());
			short suffixKey = (short) (DecoderKeyA.nextKey() ^ 0x28ab);
			int[] suffix = new int["6".length()];
			CharCursor suffixCursor = new CharCursor("6");
			int j = 0;
			while (suffixCursor.hasNext()) {
				int ch = suffixCursor.nextChar();
				CharCodec codec = CharCodec.of(ch);
				int value = codec.decode(ch);
				short[] keys = KeyTable.KEYS;
				suffix[j] = codec.encode((keys[j % keys.length] ^ suffixKey + suffixKey + j) + value);
				j++;
			}
			exception.appendDetail(detail.append(new String(suffix, 0, j)).toString());
			throw exception;
		}
	}

	@Override
	public void readFrom(final FieldReader reader, final Object val) {
		try {
			// The byte is consumed from the reader before setByte runs, so a failure here still
			// advances the reader.
			field.setByte(val, reader.readByte());
		} catch (Exception e) {
			DetailedException exception = new DetailedException(e);
			exception.appendDetail(this + Mathx.decodeXorString("", (short) (DecoderKeyA.nextKey() ^ 0x50b7))
					+ type.getName() + StringDecoderD
					.decodeStringXor("", (short) (SecondKeySource.nextKey() ^ 0xffff8ba5), (short) (SecondKeySource.nextKey() ^ 0xffffe7e8)));
			throw exception;
		}
	}

	@Override
	public void setValueFrom(final Object source, final Object target) {
		try {
			// Both objects must be instances of the field's declaring class, or setByte or getByte
			// throws.
			field.setByte(target, field.getByte(source));
		} catch (Exception e) {
			DetailedException exception = new DetailedException(e);
			exception.appendDetail(this + HashUtils.decryptString("", (short) (DecoderKeyH.nextKey() ^ 0xfc5))
					+ type.getName() + StringDecoderD
					.decodeStringOffset("", (short) (ShortKeySource.nextKey() ^ 0xffff8d36), (short) (ShortKeySource.nextKey() ^ 0xffffb630)));
			throw exception;
		}
	}
}
