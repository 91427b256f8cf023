/*
 * Reads, writes and copies one boolean instance field by raw memory offset through
 * sun.misc.Unsafe, skipping reflective access on each call. The offset is found once from the
 * Field and passed to FieldAccessor, which exposes it as offset.
 */
package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

import java.lang.reflect.Field;

public final class UnsafeBooleanAccessor extends FieldAccessor {
  public UnsafeBooleanAccessor(Field f) {
    // Computing the offset once here lets each later access go straight to memory; the object
    // passed to every method must belong to the field's declaring class.
    super(UnsafeUtil.unsafe().objectFieldOffset(f));
  }

  @Override
  public void write(FieldWriter writer, Object object) {
    writer.writeBoolean(UnsafeUtil.unsafe().getBoolean(object, offset));
  }

  @Override
  public void read(FieldReader reader, Object object) {
    UnsafeUtil.unsafe().putBoolean(object, offset, reader.readBoolean());
  }

  @Override
  public void copy(Object original, Object copy) {
    // Copies the flag straight from the original object into the copy at the same offset, without
    // using a writer or reader.
    UnsafeUtil.unsafe().putBoolean(copy, offset, UnsafeUtil.unsafe().getBoolean(original, offset));
  }
}
