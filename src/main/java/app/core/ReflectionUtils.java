/*
 * Reflection and logging helpers that share one cache and the LogSink switch. isClassAvailable
 * loads a class at most once per successful lookup and keeps the outcome in classCache. The boxing
 * helpers map between primitive and wrapper classes by identity checks. logValue builds a tag and
 * separator per code point, chooses debug or normal logging by the value's type, and formats
 * through describeObject, which uses describeClass, arrayDimensions and baseComponentType to name
 * array and other types. The byte-swap helpers stand alone.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility helpers for reflection-based class discovery, boxing of primitive
 * types, log formatting and byte-order swaps.
 */
public class ReflectionUtils {

    /**
     * Remembers whether specific classes are present on the runtime classpath.
     */
    public static final ConcurrentHashMap<String, Boolean> classCache = new ConcurrentHashMap<>();

    /**
     * True when the system property named by the decoded key holds the decoded
     * expected value.
     */
    public static final boolean debugEnabled = StringDecoder.decodeTriple("", (short) (KeyProviderF.key() ^ 27793))
            .equals(System.getProperty(StringDecoderA.decodeRange("", (short) (KeyProviderD.key() ^ 0xfffffd99), (short) (KeyProviderD.key() ^ 0xffffda4e))));

    /**
     * Mutable flag that starts out with the value of {@link #debugEnabled}.
     */
    @Deprecated
    public static boolean debugFlag = debugEnabled;

    /**
     * Checks if a class is available on the current classpath.
     * <p>
     * The result is cached to avoid repeated reflection cost.
     */
    public static boolean isClassAvailable(String className) {
        // Check and put are separate steps, so two threads can both miss and both run the lookup;
        // each then stores the outcome for the same name.
        Boolean cached = classCache.get(className);
        if (cached == null) {
            try {
                // Class.forName also initializes the class, so a found class's static initializers
                // run on its first lookup here.
                Class.forName(className);
                cached = true;
            } catch (Exception unavailable) {
                // The log message is the class name prefixed with text from
                // Mathx.decodeShiftedString, written through LogSink.log.
                String key = Mathx.decodeShiftedString("", (short) (KeyProviderF.key() ^ 11671), (short) (KeyProviderF.key() ^ 19909)) + className;
                LogSink.log(StringDecoderA.decodeSingle("", (short) (KeyProviderD2.key() ^ 23073)), key);
                cached = false;
            }
            // Negative results are cached as well, so a name that was missing stays reported as
            // missing even if it becomes loadable later.
            classCache.put(className, cached);
        }
        // cached is set on every path before this point, so unboxing it cannot hit null.
        return cached;
    }

    /**
     * Returns the boxed equivalent of a primitive class, or {@code Void.class}
     * for anything else.
     */
    public static Class toBoxedClass(Class primitive) {
        // Identity checks on Class objects; anything that is not one of the eight primitives,
        // including void.class and the wrappers themselves, falls through, e.g.
        // toBoxedClass(Integer.class) returns Void.class.
        if (primitive == int.class) return Integer.class;
        if (primitive == float.class) return Float.class;
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == long.class) return Long.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == char.class) return Character.class;
        if (primitive == short.class) return Short.class;
        if (primitive == double.class) return Double.class;
        return Void.class;
    }

    /**
     * Returns the primitive equivalent of a boxed class.
     */
    public static Class toPrimitiveClass(Class boxed) {
        // Inverse of toBoxedClass except that unmatched classes come back unchanged, e.g.
        // String.class returns String.class, and Void.class maps to void.class.
        if (boxed == Integer.class) return int.class;
        if (boxed == Float.class) return float.class;
        if (boxed == Boolean.class) return boolean.class;
        if (boxed == Long.class) return long.class;
        if (boxed == Byte.class) return byte.class;
        if (boxed == Character.class) return char.class;
        if (boxed == Short.class) return short.class;
        if (boxed == Double.class) return double.class;
        if (boxed == Void.class) return void.class;
        return boxed;
    }

    /**
     * Checks whether a class is one of the boxed primitives.
     */
    public static boolean isBoxedClass(Class type) {
        // Void.class is not counted here, although toPrimitiveClass does map it.
        return type == Integer.class
                || type == Float.class
                || type == Boolean.class
                || type == Long.class
                || type == Byte.class
                || type == Character.class
                || type == Short.class
                || type == Double.class;
    }

    /**
     * Logs a labelled value. Null, primitive, boxed and string values are only
     * logged when {@link LogSink#enabled} is set; other objects are always logged.
     */
    public static void logValue(String label, Object value) {
        // The tag is produced one code point at a time: each code point goes through its
        // CharCodec, is offset by a value mixed from StringDecoder.keyTable, the two keys and the
        // position, and is encoded again.
        short tagKey1 = (short) (KeyProviderF.key() ^ 0x2480);
        short tagKey2 = (short) (KeyProviderF.key() ^ 0x68f0);
        // The array is sized by the literal's char count while the loop counts code points, which
        // can only be fewer, so the String is cut to tagIndex.
        int[] tagChars = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagIndex = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short[] table = StringDecoder.keyTable;
            // Since + binds tighter than ^, the table entry is XORed with the whole sum tagKey1 +
            // tagKey1 + tagIndex * tagKey2, and decoded is added to that result.
            tagChars[tagIndex] = codec.encode((table[tagIndex % table.length] ^ tagKey1 + tagKey1 + tagIndex * tagKey2) + decoded);
            tagIndex++;
        }
        String tag = new String(tagChars, 0, tagIndex);
        // A null value is written only when LogSink.enabled, through logDebug, and the method
        // returns before getClass could be called on it.
        if (value == null) {
            if (LogSink.enabled) {
                StringBuilder builder = new StringBuilder().append(label);
                short nullKey = (short) (KeyProviderB.key() ^ 0xffff9722);
                int[] nullChars = new int["".length()];
                CodePointIterator nullIterator = new CodePointIterator("");
                int nullIndex = 0;
                while (nullIterator.hasNext()) {
                    int codePoint = nullIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by nullKey plus its position before re-encoding.
                    nullChars[nullIndex] = codec.encode(codec.decode(codePoint) - (nullKey + nullIndex));
                    nullIndex++;
                }
                LogSink.logDebug(tag, builder.append(new String(nullChars, 0, nullIndex)).toString());
            }
            return;
        }
        // Primitive arguments arrive autoboxed, so they are matched by the wrapper checks below.
        Class cls = value.getClass();
        boolean isPrimitive = cls.isPrimitive();
        short infixKey1 = (short) (KeyProviderE.key() ^ 0xffffc384);
        short infixKey2 = (short) (KeyProviderE.key() ^ 0xffffcf80);
        int[] infixChars = new int["".length()];
        CodePointIterator infixIterator = new CodePointIterator("");
        int infixIndex = 0;
        while (infixIterator.hasNext()) {
            int codePoint = infixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            infixChars[infixIndex] = codec.encode(infixKey1 + infixIndex + codec.decode(codePoint) + infixKey2);
            infixIndex++;
        }
        String infix = new String(infixChars, 0, infixIndex);
        // Wrappers and String count as simple values, logged at debug level only when
        // LogSink.enabled; any other object, arrays included, goes to LogSink.log in every case.
        if (isPrimitive
                || cls == Boolean.class
                || cls == Byte.class
                || cls == Character.class
                || cls == Short.class
                || cls == Integer.class
                || cls == Long.class
                || cls == Float.class
                || cls == Double.class
                || cls == String.class) {
            if (LogSink.enabled) {
                LogSink.logDebug(tag, label + infix + describeObject(value));
            }
        } else {
            LogSink.log(tag, label + infix + describeObject(value));
        }
    }

    /**
     * Produces a description of an object for logging. Falls back to the class
     * name when the looked-up method is inherited from {@code Object}, and
     * describes the failure when {@code String.valueOf} throws.
     */
    public static String describeObject(Object value) {
        // A null value yields fixed text made from the literal, with nullKey added three times
        // plus the position to each code point.
        if (value == null) {
            short nullKey = (short) (KeyProviderD.key() ^ 0xffffa67c);
            int[] nullChars = new int["".length()];
            CodePointIterator nullIterator = new CodePointIterator("");
            int nullIndex = 0;
            while (nullIterator.hasNext()) {
                int codePoint = nullIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                nullChars[nullIndex] = codec.encode(nullKey + nullKey + nullKey + nullIndex + codec.decode(codePoint));
                nullIndex++;
            }
            return new String(nullChars, 0, nullIndex);
        }
        Class cls = value.getClass();

        // Arrays are described by type only, e.g. an int[][] gives int followed by two dimension
        // suffixes; their contents are never printed.
        if (cls.isArray()) {
            return describeClass(cls);
        }

        short nameKey = (short) (KeySource.key() ^ 0xfffff5fb);
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameIndex = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            nameChars[nameIndex] = codec.encode(nameKey + nameKey + nameIndex + codec.decode(codePoint));
            nameIndex++;
        }
        String methodName = new String(nameChars, 0, nameIndex);
        try {
            // getMethod finds only a public no-argument method, including inherited ones; any
            // lookup failure drops to the catch and then to String.valueOf.
            Method m = cls.getMethod(methodName);
            // When Object itself declares the found method, the class is described instead:
            // describeClass output if LogSink.enabled, otherwise the simple name.
            if (m.getDeclaringClass() == Object.class) {
                return LogSink.enabled ? describeClass(cls) : cls.getSimpleName();
            }
        } catch (Exception ex) {
            // fall back to String.valueOf
        }
        // Reached when the lookup failed or the method is declared by a class other than Object.
        try {
            return String.valueOf(value);
        } catch (Throwable e) {
            // Throwable is caught so that an Error from the value's own string conversion still
            // yields text: class description, a joining string, the throwable, then a built
            // suffix.
            StringBuilder builder = new StringBuilder().append(LogSink.enabled ? describeClass(cls) : cls.getSimpleName())
                    .append(StringDecoderD.decodeStringOffset("", (short) (KeyProviderH.key() ^ 0x6369), (short) (KeyProviderH.key() ^ 0x5d73)))
                    .append(e);
            short suffixKey = (short) (KeyProviderD.key() ^ 0xffff8208);
            int[] suffixChars = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixIndex = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                suffixChars[suffixIndex] = codec.encode(codec.decode(codePoint) - (suffixKey ^ suffixIndex));
                suffixIndex++;
            }
            return builder.append(new String(suffixChars, 0, suffixIndex)).toString();
        }
    }

    /**
     * Describes a class for logs: simple names for primitives, boxed types,
     * Object and String, full names otherwise, with one suffix per array
     * dimension.
     */
    public static String describeClass(Class cls) {
        // Arrays describe their base type and append one suffix per dimension, e.g. String[][] has
        // base String and 2 dimensions; the base is never an array, so this branch recurses at
        // most one level.
        if (cls.isArray()) {
            Class base = baseComponentType(cls);
            StringBuilder builder = new StringBuilder(16);
            int dims = arrayDimensions(cls);
            for (int i = 0; i < dims; i++) {
                short dimKey = (short) (KeySource.key() ^ 0xffffa9b3);
                int[] dimChars = new int["".length()];
                CodePointIterator dimIterator = new CodePointIterator("");
                int dimIndex = 0;
                while (dimIterator.hasNext()) {
                    int codePoint = dimIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    dimChars[dimIndex] = codec.encode(codec.decode(codePoint) - (dimKey + dimKey + dimIndex));
                    dimIndex++;
                }
                builder.append(new String(dimChars, 0, dimIndex));
            }
            return describeClass(base) + builder.toString();
        }
        // Primitives, wrappers, Object and String use getSimpleName, e.g. java.lang.String becomes
        // String; all other classes keep getName, so a nested class shows as pkg.Outer$Inner.
        if (cls.isPrimitive()
                || cls == Object.class
                || cls == Boolean.class
                || cls == Byte.class
                || cls == Character.class
                || cls == Short.class
                || cls == Integer.class
                || cls == Long.class
                || cls == Float.class
                || cls == Double.class
                || cls == String.class) {
            return cls.getSimpleName();
        } else {
            return cls.getName();
        }
    }

    /**
     * Returns the number of array dimensions from a potentially nested type.
     */
    public static int arrayDimensions(Class cls) {
        // Follows getComponentType until null, e.g. int[][] gives 2 and a non-array class gives 0.
        int result = 0;
        Class component = cls.getComponentType();
        while (component != null) {
            result++;
            component = component.getComponentType();
        }
        return result;
    }

    /**
     * Walks down array component types until the non-array base type is found.
     */
    public static Class baseComponentType(Class cls) {
        // A non-array class is returned unchanged.
        Class base = cls;
        while (base.getComponentType() != null) {
            base = base.getComponentType();
        }
        return base;
    }

    /**
     * Reverses the byte order of an int.
     */
    public static int reverseIntBytes(int value) {
        // Each byte is masked and moved to its mirrored slot, e.g. 0x12345678 becomes 0x78563412;
        // the top byte is masked after the shift because >> copies the sign bit, giving the same
        // result as Integer.reverseBytes.
        return ((value & 0xFF) << 24)
                | ((value & 0xFF00) << 8)
                | ((value & 0xFF0000) >> 8)
                | ((value >> 24) & 0xFF);
    }

    /**
     * Reverses the byte order of a long.
     */
    public static long reverseLongBytes(long value) {
        // Each byte is shifted down, masked with 0xFFL to drop sign-extension bits, and moved to
        // its mirrored slot, e.g. 0x0102030405060708L becomes 0x0807060504030201L.
        return ((value & 0xFFL) << 56)
                | ((value >> 8 & 0xFFL) << 48)
                | ((value >> 16 & 0xFFL) << 40)
                | ((value >> 24 & 0xFFL) << 32)
                | ((value >> 32 & 0xFFL) << 24)
                | ((value >> 40 & 0xFFL) << 16)
                | ((value >> 48 & 0xFFL) << 8)
                | ((value >> 56 & 0xFFL) << 0);
    }
}
