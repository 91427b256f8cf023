/*
 * Reads, writes and copies a boolean field through the field and type inherited from FieldBinding.
 * It uses the primitive getBoolean and setBoolean accessors, so the value is never boxed except in
 * readFieldValue. In each method, any exception is wrapped in a DetailedException whose detail
 * names this binding and the type, and that exception is thrown.
 */
package app.core;

// Bound field for booleans
public final class BooleanBoundField extends FieldBinding {
  public BooleanBoundField(FieldAdapterBase typeAdapterImpl) {
      super(typeAdapterImpl);
  }

  @Override
  public Object readFieldValue(Object object) throws IllegalArgumentException, IllegalAccessException {
    // Autoboxing turns the primitive result into a Boolean for the Object return type.
    return field.getBoolean(object);
  }

  @Override
  public void writeTo(FieldWriter out, Object object) {
    // The catch also covers failures raised by the FieldWriter itself, not only access errors.
    try {
      out.writeBoolean(field.getBoolean(object));
    } catch (Exception ex) {
        DetailedException error = new DetailedException(ex);
        short key = (short) (KeyProviderE.nextKey() ^ 0xfffff0aa);
        short stride = (short) (KeyProviderE.nextKey() ^ 0xffffa17f);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            short[] keys = CipherStringsF.KEYS;
            codes[length] = codec.toChar((keys[length % keys.length] ^ key + key + length * stride) + value);
            length++;
        }
        String INFIX = new String(codes, 0, length);
        String SUFFIX = CipherStringsF.decodeString("", (short) (KeySeed.nextKey() ^ 0x3c04));
        error.appendDetail(this + INFIX + type.getName() + SUFFIX);
      throw error;
    }
  }

  @Override public void readFrom(FieldReader reader, Object object) {
    try {
      // The reader's value is pulled first, so a reader failure and a setBoolean failure give the
      // same wrapped error.
      field.setBoolean(object,  reader.nextBoolean());
    } catch (Exception ex) {
        DetailedException error = new DetailedException(ex);
        String INFIX = CipherStringsC.decodeString("/8", (short) (KeySource.nextKey() ^ 0xffffaa46), (short) (KeySource.nextKey() ^ 0xffffb47d));
        String SUFFIX = CipherStringsB.decodeString("", (short) (KeySource.nextKey() ^ 0xfffff395));
        error.appendDetail(this + INFIX + type.getName() + SUFFIX);
      throw error;
    }
  }

  /**
   * Copies the value straight from one instance to another, without a reader or writer; both
   * objects must be of a type that declares the field.
   */
  @Override public void setValueFrom(Object source, Object dest) {
    try {
      boolean newValue =  field.getBoolean(source);

      field.setBoolean(dest, newValue);
    } catch (Exception ex) {
        DetailedException error = new DetailedException(ex);
        String head = this + CipherStringsF.decodeVariant("", (short) (KeyProviderF.nextKey() ^ 0x2e09)) + type.getName();
        short key = (short) (KeyProviderE.nextKey() ^ 0xffff828a);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[length] = codec.toChar(codec.toValue(c) - (key + key + length));
            length++;
        }
        String SUFFIX = new String(codes, 0, length);
        error.appendDetail(head + SUFFIX);
      throw error;
    }
  }
}
