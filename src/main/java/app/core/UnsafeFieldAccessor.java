/*
 * Reads, writes and copies one object field at its raw memory offset through Kryo's UnsafeUtil,
 * using fieldOffset, converter and type from the FieldBinding base. When no valid offset is set,
 * every operation throws DetailedException instead of touching memory. setValueFrom copies the
 * field from src to dst through converter.copy, and before rethrowing any runtime failure it adds
 * this accessor and the field type's name to the detail.
 */
package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

/** Unsafe implementation of {@link FieldBinding}. */
public final class UnsafeFieldAccessor extends FieldBinding {

    public UnsafeFieldAccessor(FieldAdapterBase descriptor) {
        super(descriptor);
    }

    @Override
    public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
        // Any negative offset is rejected before memory is read.
        if (fieldOffset < 0)
            throw new DetailedException(CodecUtils.decodeString("", (short) (KeyProviderF.key() ^ 0x7892), (short) (KeyProviderF.key() ^ 0x2c90)));
        // The reference is read directly at the offset without access checks, so object must be an
        // instance of the class that declares the field.
        Object value = UnsafeUtil.unsafe().getObject(object, fieldOffset);
        return value;
    }

    @Override
    public void writeFieldValue(Object object, Object intValue) throws IllegalArgumentException, IllegalAccessException {
        // The value is stored only when the offset is not -1; otherwise an error built by the loop
        // below is thrown.
        if (fieldOffset != -1L)
            UnsafeUtil.unsafe().putObject(object, fieldOffset, intValue);
        else {
            short key = (short) (KeyProviderD2.key() ^ 0x4f7a);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                short[] keys = StringDecoder.KEY_TABLE;
                decoded[index] = mapper.fromValue(mapper.toValue(codePoint) - (keys[index % keys.length] ^ key + index));
                index++;
            }
            throw new DetailedException(new String(decoded, 0, index));
        }

    }

    @Override
    public void setValueFrom(Object src, Object dst) {
        // Both detail fragments are built before the try block, so either catch branch can use
        // them.
        String e5 = StringDecoderD.decodeShifted("", (short) (KeyProviderE.key() ^ 0xffff8b87));
        String o10 = StringDecoderD.decodeMasked("", (short) (KeyProviderH.key() ^ 0x2cb3));
        try {
            if (fieldOffset != -1L)
                UnsafeUtil.unsafe().putObject(dst, fieldOffset,
                        converter.copy(UnsafeUtil.unsafe().getObject(src, fieldOffset)));
            else
                throw new DetailedException(
                        ByteCodec2.decodeWithOffset("", (short) (KeyProviderF.key() ^ 0x2341), (short) (KeyProviderF.key() ^ 0x3ec6)));
        } catch (DetailedException ex) {
            // An existing DetailedException gets the context appended and is rethrown as the same
            // object, keeping its stack trace.
            ex.appendDetail(this + o10 + type.getName() + e5);
            throw ex;
        } catch (RuntimeException runtimeEx) {
            // Any other runtime failure, such as one from converter.copy, is wrapped so that
            // callers see a single exception type with the same detail.
            DetailedException ex = new DetailedException(runtimeEx);
            ex.appendDetail(this + o10 + type.getName() + e5);
            throw ex;
        }
    }

}
