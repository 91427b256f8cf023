/*
 * Wraps sun.misc.Unsafe for byte-array and raw-address memory access. The static initializer
 * obtains Unsafe once, then probes by reflection whether the methods each access style needs
 * exist. It caches the answers as memoryAccessSupported and arrayCopySupported, along with the
 * byte[] base offset and the offset of a field inside java.nio.Buffer. The accessor methods call
 * Unsafe directly with no checks, so callers must test the matching flag first. If Unsafe cannot
 * be obtained, both probes report false and both offsets are -1.
 */
package app.core;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.AccessController;

import sun.misc.Unsafe;

public final class UnsafeUtil2 {

    /**
     * Null when Unsafe could not be obtained; the probes and objectFieldOffset check this before
     * use.
     */
    public static final Unsafe UNSAFE;
    /**
     * Start of byte[] element data relative to the array object, or -1 when array access is
     * unsupported.
     */
    public static final long byteArrayBaseOffset;
    /**
     * Offset of a field inside java.nio.Buffer, read by getBufferAddress; -1 if the field or
     * Unsafe is unavailable.
     */
    public static final long bufferAddressOffset;
    public static final boolean memoryAccessSupported;
    public static final boolean arrayCopySupported;

    public static Unsafe createUnsafe() {
        Unsafe unsafe;
        try {
            // Obtained through a privileged action; any Throwable, including a security failure,
            // leaves the result null.
            unsafe = AccessController.doPrivileged(new UnsafeLoader());
        } catch (Throwable e) {
            unsafe = null;
        }

        return unsafe;
    }

    public static boolean isArrayCopySupported() {
        return arrayCopySupported;
    }

    public static boolean checkArrayCopy() {
        Unsafe unsafe = UNSAFE;
        if (unsafe != null) {
            Class<?> unsafeClass;
            try {
                unsafeClass = unsafe.getClass();
            } catch (Throwable e) {
                return false;
            }

            // The first method name is built at runtime by adding the key xor the index to each
            // code point.
            short key = (short) (KeySource.key() ^ 0x3ff3);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                length++;
            }
            String classMethodName = new String(codePoints, 0, length);

            try {
                // Each probe requires a public method with exactly these parameter types; any
                // missing one ends the check with false.
                unsafeClass.getMethod(classMethodName, Class.class);
            } catch (Throwable e) {
                return false;
            }

            String readMethodName = StringDecoderD.decode("", (short) (KeyProviderE.key() ^ 0xffffb267));

            try {
                unsafeClass.getMethod(readMethodName, Object.class, long.class);
            } catch (Throwable e) {
                return false;
            }

            String writeMethodName = StringDecoderB.decode("", (short) (KeyProviderD2.key() ^ 8422), (short) (KeyProviderD2.key() ^ 20393));

            try {
                unsafeClass.getMethod(writeMethodName, Object.class, long.class, byte.class);
            } catch (Throwable e) {
                return false;
            }

            String secondReadMethodName = StringDecoderC.decode("", (short) (KeyProviderF.key() ^ 0x1b43), (short) (KeyProviderF.key() ^ 26561));

            try {
                unsafeClass.getMethod(secondReadMethodName, Object.class, long.class);
            } catch (Throwable e) {
                return false;
            }

            short key1 = (short) (KeyProviderD2.key() ^ 10653);
            int[] codePoints1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keyTable = StringDecoder.KEY_TABLE;
                codePoints1[length1] = mapper.fromValue(value - (keyTable[length1 % keyTable.length] ^ key1 + length1));
                length1++;
            }
            String copyMethodName = new String(codePoints1, 0, length1);

            try {
                // True only when all five probed signatures exist, the last taking two
                // object-offset pairs and a length.
                unsafeClass.getMethod(copyMethodName, Object.class, long.class, Object.class, long.class, long.class);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        return false;
    }


    public static boolean checkMemoryAccess() {
        // This name is built before the null check and probed twice below, once with an object and
        // offset and once with a raw address.
        String sharedReadName = StringDecoderA.decode("", (short) (KeyProviderD.key() ^ 0xffffed9d), (short) (KeyProviderD.key() ^ 0xffffce93));
        Unsafe unsafe = UNSAFE;
        if (unsafe != null) {
            Class<?> unsafeClass;
            try {
                unsafeClass = unsafe.getClass();
            } catch (Throwable e) {
                return false;
            }

            String fieldMethodName = StringDecoder.decodeTriple("", (short) (KeyProviderD.key() ^ 0xffffeb2f));

            try {
                unsafeClass.getMethod(fieldMethodName, Field.class);
            } catch (Throwable e) {
                return false;
            }

            short key = (short) (KeyProviderH.key() ^ 0x115f);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
                length++;
            }
            String addressReadName = new String(codePoints, 0, length);

            try {
                // Raw-address variants take a long address with no base object.
                unsafeClass.getMethod(addressReadName, long.class);
                unsafeClass.getMethod(sharedReadName, Object.class, long.class);
            } catch (Throwable e) {
                return false;
            }

            String addressWriteName = StringDecoderE.decode("", (short) (KeyProviderH.key() ^ 0x5fc7), (short) (KeyProviderH.key() ^ 0x1147));

            try {
                unsafeClass.getMethod(addressWriteName, long.class, byte.class);
                unsafeClass.getMethod(sharedReadName, long.class);
            } catch (Throwable e) {
                return false;
            }

            short key1 = (short) (KeyProviderE.key() ^ 0xffffa036);
            int[] codePoints1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int length1 = 0;
            while (reader1.hasNext()) {
                int codePoint = reader1.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints1[length1] = mapper.fromValue(key1 + length1 + mapper.toValue(codePoint));
                length1++;
            }
            String addressCopyName = new String(codePoints1, 0, length1);

            try {
                // Returning true requires all six probed signatures, ending with a three-long
                // address copy.
                unsafeClass.getMethod(addressCopyName, long.class, long.class, long.class);
                return true;
            } catch (Throwable e) {
                return false;
            }
        }

        return false;
    }


    public static int computeByteArrayBaseOffset() {
        // Depends on arrayCopySupported, so the static initializer must compute that flag first;
        // -1 signals no support.
        return arrayCopySupported ? UNSAFE.arrayBaseOffset(byte[].class) : -1;
    }

    public static Field findField(final Class<?> owner, final String name) {
        Field result;
        try {
            Field field = owner.getDeclaredField(name);
            // setAccessible is needed because the field need not be public; any failure, including
            // a missing field, yields null.
            field.setAccessible(true);
            result = field;
        } catch (Throwable e) {
            result = null;
        }
        return result;
    }

    public static long objectFieldOffset(final Field field) {
        if (field != null) {
            Unsafe unsafe = UNSAFE;
            if (unsafe != null) {
                // Returns the field's offset within its object, usable with the object-based
                // Unsafe getters.
                return unsafe.objectFieldOffset(field);
            }
        }

        return -1L;
    }

    public static boolean isMemoryAccessSupported() {
        return memoryAccessSupported;
    }

    public static long getByteArrayBaseOffset() {
        return byteArrayBaseOffset;
    }

    /**
     * offset is measured from the array object, so element i lives at byteArrayBaseOffset + i; for
     * example, index 5 with a base of 16 is offset 21.
     */
    public static byte getByte(byte[] array, long offset) {
        return UNSAFE.getByte(array, offset);
    }

    public static void putByte(byte[] array, long offset, byte value) {
        UNSAFE.putByte(array, offset, value);
    }

    public static void copyMemory(byte[] source, long sourceOffset, byte[] target, long targetOffset, long length) {
        UNSAFE.copyMemory(source, sourceOffset, target, targetOffset, length);
    }

    /**
     * Reads eight bytes starting at offset as one long in native byte order.
     */
    public static long getLong(byte[] array, long offset) {
        return UNSAFE.getLong(array, offset);
    }

    /**
     * address is a raw native address, not an array offset; valid only when memoryAccessSupported
     * is true.
     */
    public static byte getByteAt(long address) {
        return UNSAFE.getByte(address);
    }

    public static void putByteAt(long address, byte value) {
        UNSAFE.putByte(address, value);
    }

    public static long getLongAt(long address) {
        return UNSAFE.getLong(address);
    }

    /**
     * Copies length bytes from one raw address range to another.
     */
    public static void copyMemoryAt(long sourceAddress, long targetAddress, long length) {
        UNSAFE.copyMemory(sourceAddress, targetAddress, length);
    }

    public static long getBufferAddress(ByteBuffer buffer) {
        // Reads the long stored in the buffer's field at bufferAddressOffset; meaningful only when
        // that offset is not -1.
        return UNSAFE.getLong(buffer, bufferAddressOffset);
    }

    static {
        // UNSAFE must be assigned before the probes run, because both read the static field rather
        // than this local.
        Unsafe unsafe = createUnsafe();
        UNSAFE = unsafe;
        memoryAccessSupported = checkMemoryAccess();
        arrayCopySupported = checkArrayCopy();
        // arrayCopySupported must be set before this call, which reads it; in the reverse order
        // the flag would still be false and the offset would be -1.
        byteArrayBaseOffset = computeByteArrayBaseOffset();
        // Looks up a declared field of java.nio.Buffer by a name built at runtime and stores its
        // offset, or -1.
        bufferAddressOffset = objectFieldOffset(findField(Buffer.class, StringDecoderG.decodeStringXor("", (short) (KeyProviderH.key() ^ 27794), (short) (KeyProviderH.key() ^ 11489))));
    }


}
