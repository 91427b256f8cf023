package app.core;

import com.esotericsoftware.kryo.util.UnsafeUtil;

import sun.misc.Unsafe;

public abstract class AbstractRequest extends FieldDescriptor2 {
    /** Unsafe access to the field at its offset (Kryo's UnsafeUtil.unsafe()). */
    public static final Unsafe unsafe = UnsafeUtil.unsafe();
    /** Whether numbers are written as variable-length ints (Kryo's CachedField.varIntsEnabled). */
    public boolean varEncoding = true;
}
