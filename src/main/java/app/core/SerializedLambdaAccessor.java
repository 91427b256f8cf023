/*
 * Serializes lambda objects through their SerializedLambda form. write reflectively invokes a
 * declared no-argument method on the object, checks that the result is a SerializedLambda, and
 * writes it. read reads a SerializedLambda back and invokes replaceMethod on it to rebuild the
 * object. copy does both steps in memory without writing anything. replaceMethod is resolved once
 * in the static initializer, so read and copy both depend on that lookup having succeeded.
 */
package app.core;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.Method;

public class SerializedLambdaAccessor extends ConfigurableElement {

    /**
     * Set only by the static initializer and shared by read and copy; if the lookup fails, class
     * initialization fails rather than leaving this field null.
     */
    public static Method replaceMethod;
    public static Class serializedLambdaClass = SerializedLambda.class;

    static {
        short seed = (short) (SeedKey.getKey() ^ 0xffffc89b);
        short shift = (short) (SeedKey.getKey() ^ 0xffffdf14);
        // The array is sized by the source length and i counts the code points written, so only
        // the first i entries form the method name; each code point is shifted down by seed + i
        // and then by shift.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharTransform transform = CharTransform.of(codePoint);
            codePoints[i] = transform.fromValue(transform.toValue(codePoint) - (seed + i) - shift);
            i++;
        }
        String str = new String(codePoints, 0, i);
        try {
            replaceMethod = SerializedLambda.class.getDeclaredMethod(str);
            // setAccessible lets invoke call the method whatever its access modifier is.
            replaceMethod.setAccessible(true);
        } catch (Exception e) {
            short key = (short) (MaskKey.getKey() ^ 0x1648);
            int[] messageCodePoints = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int j = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                messageCodePoints[j] = transform.fromValue(transform.toValue(codePoint) - (key ^ j));
                j++;
            }
            // Any lookup failure is rethrown with the original exception kept as its cause.
            throw new RuntimeException(new String(messageCodePoints, 0, j), e);
        }

    }

    @Override
    public void write(SerializerContext context, FieldWriter writer, Object obj) {
        String message = AppInfoLoader.decodeStringXor("", (short) (MaskKey.getKey() ^ 0x354e), (short) (MaskKey.getKey() ^ 0x41d0));
        try {
            Class<?> c = obj.getClass();
            Method method = c.getDeclaredMethod(CodecUtils.decodeString("", (short) (SaltKey.getKey() ^ 0x1211), (short) (SaltKey.getKey() ^ 0x4188)));
            method.setAccessible(true);
            Object serializedLambdaObj = method.invoke(obj);
            // A result that is not a SerializedLambda throws here. The catch below then rewraps it
            // with the same message, so callers see a RuntimeException carrying that message.
            if (!serializedLambdaClass.isInstance(serializedLambdaObj)) {
                throw new RuntimeException(message);
            }
            context.writeObject(writer, serializedLambdaObj);
        } catch (Exception e) {
            throw new RuntimeException(message, e);
        }
    }

    @Override
    public Object read(SerializerContext context, FieldReader reader, Class fieldClass) {
        try {
            Object serializedLambdaObj = context.readObject(reader, serializedLambdaClass);
            // Invoking replaceMethod on the stored SerializedLambda turns it back into a usable
            // object.
            return replaceMethod.invoke(serializedLambdaObj);
        } catch (Exception e) {
            short key = (short) (ShiftKey.getKey() ^ 0xffffc518);
            int[] codePoints = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int i = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                short[] keys = KeyTable.keys;
                // Because + binds tighter than ^, this computes keys[i % keys.length] ^ (key + key
                // + i) and adds the result to the code point value. For example, key 1, i 2 and a
                // table entry of 4 give 4 ^ 4 = 0.
                codePoints[i] = transform.fromValue((keys[i % keys.length] ^ key + key + i) + value);
                i++;
            }
            throw new RuntimeException(new String(codePoints, 0, i), e);
        }
    }

    @Override
    public Object copy(SerializerContext context, Object obj) {
        String message = ByteCodec2.decodeString("", (short) (MaskKey.getKey() ^ 0x65a), (short) (MaskKey.getKey() ^ 0x2e67));
        try {
            Class<?> c = obj.getClass();
            short key = (short) (OffsetKey.getKey() ^ 0x73fb);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                codePoints[i] = transform.fromValue((key ^ i) + transform.toValue(codePoint));
                i++;
            }
            Method method = c.getDeclaredMethod(new String(codePoints, 0, i));
            method.setAccessible(true);
            Object serializedLambdaObj = method.invoke(obj);
            // copy rebuilds the object from its SerializedLambda in memory, using the same
            // replaceMethod step as read but no reader or writer.
            if (serializedLambdaClass.isInstance(serializedLambdaObj)) {
                return replaceMethod.invoke(serializedLambdaObj);
            }
            throw new RuntimeException(message);
        } catch (Exception e) {
            throw new RuntimeException(message, e);
        }
    }
}
