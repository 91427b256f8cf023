/*
 * Reads and writes one float field through Unsafe at an offset found once in the constructor:
 * readField sends the instance's value to a FieldWriter, writeField stores a value from a
 * FieldReader, and copyField moves it between objects. Unsafe does no type check, so the Field
 * must be a non-static float field of each instance's class.
 */
package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

import java.lang.reflect.Field;

public final class FloatFieldAccessor extends OffsetAccessor {

    public FloatFieldAccessor(Field field) {
        super(UnsafeUtil.unsafe().objectFieldOffset(field));
    }

    @Override
    public void readField(FieldWriter ser, Object instance) {
        var val = UnsafeUtil.unsafe().getFloat(instance, offset);
        ser.writeFloat(val);
    }

    @Override
    public void writeField(FieldReader deser, Object instance) {
        var val = deser.readFloat();
        UnsafeUtil.unsafe().putFloat(instance, offset, val);
    }

    @Override
    public void copyField(Object fromInstance, Object targetInstance) {
        var val = UnsafeUtil.unsafe().getFloat(fromInstance, offset);
        UnsafeUtil.unsafe().putFloat(targetInstance, offset, val);
    }
}
