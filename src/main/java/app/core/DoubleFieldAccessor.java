/*
 * Moves a double-typed reflective field between objects and a FieldWriter or FieldReader, using
 * the field and type members inherited from FieldBinding. Each operation is a single Field
 * getDouble or setDouble call. The write, read and copy methods each catch any exception and wrap
 * it in a ReflectionError. Its detail text joins this binding's toString, a prefix built at
 * runtime, the type's name and a suffix, and the error is then thrown.
 */
package app.core;

public final class DoubleFieldAccessor extends FieldBinding {

  public DoubleFieldAccessor(FieldAdapterBase fieldAdapater) {
    super(fieldAdapater);
  }

  @Override
  public Object readFieldValue(Object object)
      throws IllegalArgumentException, IllegalAccessException {
    // getDouble returns a primitive, which is autoboxed to Double for the Object result. Access
    // failures propagate as the declared exceptions instead of being wrapped.
    return field.getDouble(object);
  }

  @Override
  public void writeTo(FieldWriter out, Object value) {
    try {
      // The parameter named value is the object that holds the field. Catching Exception covers
      // both reflection failures and failures of the writer.
      out.writeDouble(field.getDouble(value));
    } catch (Exception e) {
      ReflectionError ex = new ReflectionError(e);
      StringBuilder message = new StringBuilder().append(this);
      short key = (short) (ShiftSource.value() ^ 0xfffff36e);
      short offset = (short) (ShiftSource.value() ^ 0xffff8240);
      int[] prefixChars = new int["".length()];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixIndex = 0;
      while (prefixReader.hasNext()) {
        int codePoint = prefixReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each prefix code point is shifted by key + index - offset. Both key and offset come from
        // the same ShiftSource value, so at index 0 the shift is key - offset.
        prefixChars[prefixIndex] = codec.encode(key + prefixIndex + codec.decode(codePoint) - offset);
        prefixIndex++;
      }
      StringBuilder withName = message.append(new String(prefixChars, 0, prefixIndex)).append(type.getName());
      short suffixKey = (short) (ShiftSource.value() ^ 0xffffaaf6);
      short suffixStep = (short) (ShiftSource.value() ^ 0xffffdf70);
      int[] suffixChars = new int["".length()];
      CodePointReader suffixReader = new CodePointReader("");
      int suffixIndex = 0;
      while (suffixReader.hasNext()) {
        int codePoint = suffixReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        int decoded = codec.decode(codePoint);
        short[] mask = KeyTable.MASK;
        // The suffix subtracts mask[i % len] ^ (i*suffixStep + suffixKey) from each code point. At
        // index 0 that is mask[0] ^ suffixKey.
        suffixChars[suffixIndex] = codec.encode(decoded - (mask[suffixIndex % mask.length] ^ suffixIndex * suffixStep + suffixKey));
        suffixIndex++;
      }
      ex.appendDetail(withName.append(new String(suffixChars, 0, suffixIndex)).toString());
      throw ex;
    }
  }

  @Override
  public void readFrom(FieldReader in, Object value) {
    try {
      // in.readDouble() is evaluated before setDouble, so a reader failure also reaches the catch
      // without changing the field.
      field.setDouble(value, in.readDouble());
    } catch (Exception e) {
      ReflectionError ex = new ReflectionError(e);
      StringBuilder message = new StringBuilder().append(this);
      short key = (short) (OffsetSource.value() ^ 0xe84);
      int[] prefixChars = new int["".length()];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixIndex = 0;
      while (prefixReader.hasNext()) {
        int codePoint = prefixReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // The parentheses force the XOR first, so each code point is raised by key ^ index.
        prefixChars[prefixIndex] = codec.encode((key ^ prefixIndex) + codec.decode(codePoint));
        prefixIndex++;
      }
      ex.appendDetail(message.append(new String(prefixChars, 0, prefixIndex)).append(type.getName())
          .append(TextDecoder.unscramble("", (short) (OffsetSource.value() ^ 0x7125))).toString());
      throw ex;
    }
  }

  @Override
  public void setValueFrom(Object source, Object target) {
    try {
      // Copies the field from source to target. If either object is not an instance of the field's
      // declaring class, Field throws IllegalArgumentException, which the catch handles.
      field.setDouble(target, field.getDouble(source));
    } catch (Exception e) {
      ReflectionError ex = new ReflectionError(e);
      StringBuilder message = new StringBuilder().append(this)
          .append(StringUnmasker.unmaskSimple("", (short) (ShiftSource.value() ^ 0xffffd143)))
          .append(type.getName());
      short key = (short) (ShiftSource.value() ^ 0xfffffb87);
      short step = (short) (ShiftSource.value() ^ 0xffffec73);
      int[] suffixChars = new int["".length()];
      CodePointReader suffixReader = new CodePointReader("");
      int suffixIndex = 0;
      while (suffixReader.hasNext()) {
        int codePoint = suffixReader.next();
        CharCodec codec = CharCodec.forCodePoint(codePoint);
        // Each suffix code point is raised by (index*step) ^ key.
        suffixChars[suffixIndex] = codec.encode((suffixIndex * step ^ key) + codec.decode(codePoint));
        suffixIndex++;
      }
      ex.appendDetail(message.append(new String(suffixChars, 0, suffixIndex)).toString());
      throw ex;
    }
  }
}
