/*
 * Builds an object whose fields are filled by a reflective call chosen by a preset id. The
 * constructor maps ids 1 to 3 to a tuple of four ints and an int array, then builds a class name
 * and a method name by shifting the code points of source strings with key-derived amounts. It
 * then looks up a method taking (int, int, int, int, int[]) on that class and invokes it on the
 * new instance. Any other id builds a message the same way and throws. init stores the five values
 * and derives half, and getExtra hands out a copy of extra.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class MethodDispatcher {

    /**
     * These fields are public, so later writes bypass init; half then no longer tracks width.
     */
    public int width;
    public int height;
    public int count;
    public int mode;
    /**
     * Holds the array passed to init without copying, so the caller's array and this field are the
     * same object.
     */
    public int[] extra;
    public int half;

    // Each preset decodes a class and a method name, then reflectively invokes that method on this instance with its values.
    public MethodDispatcher(int id) throws Throwable {
        // Each numbered case returns after a successful invoke or throws, so no case falls through
        // to the next.
        switch (id) {
            case 1: {
                // The preset numbers come from XOR-ing key value() results with constants, so the
                // final arguments depend on what those calls return.
                int width = AlphaKey.value() ^ 0xbd5e1b96;
                int height = BetaKey.value() ^ 0xdc661d9c;
                int count = GammaKey.value() ^ 0x8ea8783b;
                int mode = 0x65acf372 ^ 0x6a68e628 ^ 0xfc41558;
                int[] extra = {8};
                int classKey = AlphaKey.value() ^ (0x48193561 ^ 0xf5477b8a);
                // The cast keeps only the low 16 bits of the key mix, and the short is
                // sign-extended again when used in the int arithmetic below.
                short classShift = (short) (DeltaKey.value() ^ classKey);
                // The buffer is sized by char count. A code point takes one or two chars, so the
                // number of code points read can never exceed it.
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Each code point is decoded, lowered by three times the shift plus its
                    // position, and re-encoded. With shift 2 at index 4, 2+2+2+4 = 10 is
                    // subtracted.
                    classChars[classLength] = decoder.encode(decoder.decode(codePoint) - (classShift + classShift + classShift + classLength));
                    classLength++;
                }
                // Class.forName throws ClassNotFoundException if the built name matches no
                // loadable class. The constructor declares Throwable, so that exception reaches
                // the caller.
                Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                // The types must line up slot for slot with the arguments below, because
                // getDeclaredMethod matches exact declared parameter types.
                Class[] parameterTypes = new Class[0x21f367ce ^ 0x21f367cb];
                parameterTypes[0] = int.class;
                parameterTypes[1] = int.class;
                parameterTypes[0x2544b07b ^ 0x2544b079] = int.class;
                parameterTypes[0x6fa679bb ^ 0x3ea2b9f4 ^ 0x5104c04c] = int.class;
                // At the reflection level a varargs int... parameter is an int[], so this slot
                // matches either declaration.
                parameterTypes[0x5e516f66 ^ 0x2b0560ee ^ 0x75540f8c] = int[].class;
                Object[] arguments = new Object[0x7153f2bf ^ 0x216f16ec ^ 0x503ce456];
                arguments[0] = width;
                arguments[1] = height;
                arguments[EpsilonKey.value() ^ 0x5b329e1f] = count;
                arguments[0x48a93c05 ^ 0x5940dd7c ^ 0x11e9e17a] = mode;
                // The array is passed as one argument, so it arrives as the target's array
                // parameter itself, not wrapped in another array.
                arguments[0xbfc0fc2 ^ 0xbfc0fc6] = extra;
                short methodShift = (short) (DeltaKey.value() ^ (0x4011d9b3 ^ 0x4011c7ad));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Here the amount is twice the shift plus the position, not three times as in
                    // the class name.
                    methodChars[methodLength] = decoder.encode(decoder.decode(codePoint) - (methodShift + methodShift + methodLength));
                    methodLength++;
                }
                // getDeclaredMethod searches only methods declared on cls itself, private ones
                // included. If none has this name and signature, NoSuchMethodException propagates.
                Method method = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                try {
                    // Without this, invoking a private method reflectively fails with
                    // IllegalAccessException.
                    method.setAccessible(true);
                    // Invoking on this means any fields the target writes land on the instance
                    // under construction.
                    method.invoke(this, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    // The cause is rethrown so callers see the target method's own exception
                    // rather than the reflective wrapper.
                    throw e.getCause();
                }
            }
            case 2: {
                int width = GammaKey.value() ^ (0x1b1a6d78 ^ 0x95b21542);
                int height = 0x1d077fca ^ 0x4156e80d ^ 0x5c5197d2;
                int count = 0x17e216bb ^ 0x17e216b3;
                int mode = AlphaKey.value() ^ 0xbd5e1b91;
                int[] extra = {9, 12};
                short classShift = (short) (ZetaKey.value() ^ (0xc92d7fb ^ 0xf36d23f8));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Since + binds tighter than ^, the amount subtracted is table[i % len] ^
                    // (shift + i); at i = 1 with shift 3 that is table[1] ^ 4. The modulo cycles
                    // the table across long names.
                    classChars[classLength] = decoder.encode(decoded - (table[classLength % table.length] ^ classShift + classLength));
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = new Class[EtaKey.value() ^ (0x311061a8 ^ 0x39a8854a)];
                parameterTypes[0] = int.class;
                parameterTypes[1] = int.class;
                parameterTypes[EtaKey.value() ^ 0x8b8e4e5] = int.class;
                parameterTypes[ThetaKey.value() ^ (0x69378452 ^ 0x2a1600b6)] = int.class;
                parameterTypes[0x609f84bc ^ 0x609f84b8] = int[].class;
                Object[] arguments = new Object[0x66ad36 ^ 0x66ad33];
                arguments[0] = width;
                arguments[1] = height;
                arguments[0x7a8608a3 ^ 0x5fb0a67 ^ 0x7f7d02c6] = count;
                arguments[0x637473f7 ^ 0x637473f4] = mode;
                arguments[0x1ff9cf79 ^ 0x1ff9cf7d] = extra;
                short methodKey = (short) (EpsilonKey.value() ^ (0x7637e80f ^ 0x89c86a40));
                short methodStep = (short) (EpsilonKey.value() ^ (0x131477a9 ^ 0xecebbe98));
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Since * binds tighter than ^, the amount is (i * step) ^ key; at i = 2 with
                    // step 3 that is 6 ^ key.
                    methodChars[methodLength] = decoder.encode(decoder.decode(codePoint) - (methodLength * methodStep ^ methodKey));
                    methodLength++;
                }
                Method method = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            case 3: {
                int width = 0x65399e6b ^ 0x204451d2 ^ 0x457dcfb1;
                int height = BetaKey.value() ^ (0x72fdc0b ^ 0xdb49c19a);
                int count = GammaKey.value() ^ (0x5ee6f948 ^ 0xd04e817c);
                int mode = AlphaKey.value() ^ (0x5ba49d8c ^ 0xe6fa861d);
                int[] extra = {12, 16};
                short classOffset = (short) (EpsilonKey.value() ^ (0x7bcfbd28 ^ 0x5b3d822c ^ 0xdf0dcaf9));
                short classShift = (short) (EpsilonKey.value() ^ (0x491af9e7 ^ 0xb6e573f3));
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    // Unlike the other presets, the offset and the position are added here and
                    // only the shift is subtracted.
                    classChars[classLength] = decoder.encode(classOffset + classLength + decoder.decode(codePoint) - classShift);
                    classLength++;
                }
                Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                Class[] parameterTypes = new Class[BetaKey.value() ^ 0xdc661d8d];
                parameterTypes[0] = int.class;
                parameterTypes[1] = int.class;
                parameterTypes[0x41e8c6fd ^ 0x35411c9c ^ 0x74a9da63] = int.class;
                parameterTypes[0x7a09e162 ^ 0x7a09e161] = int.class;
                parameterTypes[AlphaKey.value() ^ 0xbd5e1b96] = int[].class;
                Object[] arguments = new Object[0x5082b671 ^ 0x5082b674];
                arguments[0] = width;
                arguments[1] = height;
                arguments[0xa7f024c ^ 0xa7f024e] = count;
                arguments[0x2a841e44 ^ 0x13964371 ^ 0x39125d36] = mode;
                arguments[DeltaKey.value() ^ (0x4ef2e332 ^ 0xe93ff723)] = extra;
                int stepKey = BetaKey.value() ^ (0x4f5b31f4 ^ 0x933d15a4);
                short methodOffset = (short) (GammaKey.value() ^ (0x789b2c7b ^ 0x2a2544e6 ^ 0x52be5a06));
                // The step mixes GammaKey with stepKey, which itself came from BetaKey, so both
                // keys feed the method name.
                short methodStep = (short) (GammaKey.value() ^ stepKey);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    short[] table = KeyTable.values;
                    // The amount is table[i % len] ^ (i * step + offset); multiplication, then
                    // addition, both bind tighter than ^.
                    methodChars[methodLength] = decoder.encode(decoded - (table[methodLength % table.length] ^ methodLength * methodStep + methodOffset));
                    methodLength++;
                }
                Method method = cls.getDeclaredMethod(new String(methodChars, 0, methodLength), parameterTypes);
                try {
                    method.setAccessible(true);
                    method.invoke(this, arguments);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            default: {
                // Reached for every id other than 1, 2 and 3, including zero and negative ids.
                int messageKey = DeltaKey.value() ^ (0xbd6d4ef ^ 0xac1bd2f1);
                short messageShift = (short) (BetaKey.value() ^ messageKey);
                int[] messageChars = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int decoded = decoder.decode(codePoint);
                    short[] table = KeyTable.values;
                    // Unlike the name loops, the key amount here is added to the decoded value:
                    // table[i % len] ^ (2 * shift + i).
                    messageChars[messageLength] = decoder.encode((table[messageLength % table.length] ^ messageShift + messageShift + messageLength) + decoded);
                    messageLength++;
                }
                // Throwing from the constructor means no instance is produced for an unknown id.
                throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
            }
        }
    }

    public int[] getExtra() {
        // Returning a copy means changes to the returned array do not reach the stored field.
        return Arrays.copyOf(extra, extra.length);
    }

    private void init(int width, int height, int count, int mode, int... extra) {
        this.width = width;
        // Integer division truncates toward zero: width 7 gives half 3, and width -7 gives -3.
        this.half = width / 2;
        this.height = height;
        this.count = count;
        this.mode = mode;
        this.extra = extra;
    }
}
