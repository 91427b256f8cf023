// Stands for the Unsafe long access of Kryo's UnsafeCacheFields.UnsafeLongField (package-private in the library)
// as the app.core copy FieldValueAdapter calls it: the long at a field offset, read and written through the Unsafe
// instance the library hands out (UnsafeUtil.unsafe()).
package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

public final class MemoryAccess {
    private MemoryAccess() {
    }

    public static long getValue(Object object, long offset) {
        return UnsafeUtil.unsafe().getLong(object, offset);
    }

    public static void putValue(Object object, long offset, long value) {
        UnsafeUtil.unsafe().putLong(object, offset, value);
    }
}
