/*
 * Groups unrelated static helpers: public non-final fields holding small constants, a bitwise
 * majority of three ints, string decoders that rebuild each code point through CharDecoder with an
 * index-dependent offset, setters that copy values into static fields of other classes, a
 * reflective call whose int result is XORed into an argument, and one-line forwards to
 * StringHelperBase. The methods keep no state of their own, and no call order is required. Because
 * the fields are neither final nor private, any code can reassign them.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Mathx {

    public static double ZERO_DOUBLE = 0D;
    public static int ZERO = 0;
    public static int ONE = 1;
    public static int TWO = 2;
    public static int THREE = 3;
    public static String EMPTY = "";

    /**
     * Sets each bit that is set in at least two of a, b and c: a = 0b1100, b = 0b1010, c = 0b0110
     * gives 0b1000 | 0b0100 | 0b0010 = 0b1110.
     */
    public static int majority(int a, int b, int c) {

        return (a & b) | (a & c) | (b & c);
    }


    // Decodes an obfuscated string by shifting each character by its index and the two keys.
    public static String decodeShiftedString(String stringValue, short base, short shift) {
        // If the cursor yields fewer items than the string has chars, count rather than the array
        // length bounds the resulting string.
        int[] codes = new int[stringValue.length()];
        CharCursor charCursor = new CharCursor(stringValue);
        int count = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Each value v at index i becomes v - (base + i) + shift; with base 3 and shift 1,
            // index 2 maps v to v - 4.
            codes[count] = decoder.decodeChar(decoder.encodeChar(codePoint) - (base + count) + shift);
            count++;
        }
        return new String(codes, 0, count);
    }

    // Decodes an obfuscated string by subtracting the key xored with the character index.
    public static String decodeXorIndexed(String stringValue, short key) {
        int[] codes = new int[stringValue.length()];
        CharCursor charCursor = new CharCursor(stringValue);
        int count = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            // Subtracts key XOR index: with key 5, index 0 subtracts 5 and index 1 subtracts 4.
            codes[count] = decoder.decodeChar(decoder.encodeChar(codePoint) - (key ^ count));
            count++;
        }
        return new String(codes, 0, count);
    }

    // Decodes an obfuscated string with the help of the shared key table.
    public static String decodeWithTable(String stringValue, short base, short step) {
        int[] codes = new int[stringValue.length()];
        CharCursor charCursor = new CharCursor(stringValue);
        int count = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.encodeChar(codePoint);
            short[] table = StringDecoder.table;
            // Java binds + before ^, so this computes table[i] ^ (2·base + i·step) and then adds
            // value; with table entry 1, base 2, step 3 and index 1, that is 1 ^ 7 = 6, giving
            // value + 6. The table index wraps through count % table.length.
            codes[count] = decoder.decodeChar((table[count % table.length] ^ base + base + count * step) + value);
            count++;
        }
        return new String(codes, 0, count);
    }

    public static void renderOverlay(String overlay) {
        // App.json becomes a decoded label followed by the decimal text of SizeStore.size.
        int label = SeedKeys.key() ^ (0x695ebad5 ^ 0xe7f68526);
        App.json = LabelDecoder.decode("", (short) (ShiftKeys.key() ^ label),
                (short) (ShiftKeys.key() ^ (0x5e6d787c ^ 0x50ef193b ^ 0xe825a1a))) + new Integer(SizeStore.size).toString();
    }

    public static void renderSize(float toGold) {
        float price = MyGoldStore.goldPrice;
        // Both tests must pass; Math.min of a value with itself is that value, so the second test
        // only checks that goldPrice is zero. The counter then gets cos(price) times a
        // salt-derived double, truncated to int.
        if (Math.cos(price) < Double.longBitsToDouble(0x6b958c23acbd0eedL ^ 0x3b81183986c96e14L ^ 0xefe4941a2a7460f9L)
                && Math.min(MyGoldStore.goldPrice, MyGoldStore.goldPrice) == 0.0F) {
            Counter.count = new Float(Math.cos(price) * Double.longBitsToDouble(SaltKeys.keyLong() ^ 0x868e46d45b329e1dL)).intValue();
            AngleHelper.normalize(price);
        }
    }

    public static void setLength(String x) {
        // Null or empty input leaves PathStore.length unchanged.
        if (x != null && !x.isEmpty()) {
            PathStore.length = x.length();
        }
    }

    // Xors the value with the result of a method that is looked up by reflection.
    public static int encrypt(int gold, long salt) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Seed mixes XorKeys.key() with the masked low bits of salt, so only those salt bits
            // affect the result.
            int seed = XorKeys.key() ^ (0x222f7192 ^ 0x61060902) ^ (int) ((0x37697bc5dacb5df1L ^ 0x37697bc5dacb5d0eL) & salt);
            int radixKey = XorKeys.key() ^ 0x4321f285;
            int radix = (Integer.parseInt(decodeShiftedString("", (short) (SeedKeys.key() ^ (0x394d6bb5 ^ 0x394d1e05)),
                    (short) (SeedKeys.key() ^ radixKey)), 0x1cffd5e5 ^ 0x19257b94 ^ 0x5daae61) & 0xf) + 1;
            short offset = (short) (OffsetKeys.key() ^ (0x278822fe ^ 0x7366d397 ^ 0x54eee0cd));
            int[] digits = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                digits[count] = decoder.decodeChar(offset + count + decoder.encodeChar(codePoint));
                count++;
            }
            int exponent = Integer.parseInt(new String(digits, 0, count), radix) >> 18;
            // Plain int arithmetic that wraps on overflow; for seed 1 and exponent 0 it gives 1 +
            // 1 + 0 + 4 = 6.
            int argument = seed * seed + seed + exponent * seed * (seed << 2) + (seed << 2) * (seed << exponent);
            int tweak = TweakKeys.key() ^ (0x58d5e70f ^ 0xc05f010);
            short base = (short) (TweakKeys.key() ^ (0x4790ce97 ^ 0xb86f0f96));
            short step = (short) (TweakKeys.key() ^ tweak);
            int[] nameCodes = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.encodeChar(codePoint);
                short[] table = StringDecoder.table;
                nameCodes[nameLength] = decoder.decodeChar((table[nameLength % table.length] ^ base + base + nameLength * step) + value);
                nameLength++;
            }
            // Class and method names are decoded at run time; the method must take one int and,
            // being invoked with a null target, must be static.
            Class<?> clazz = Class.forName(new String(nameCodes, 0, nameLength));
            Class[] parameterTypes = {int.class};
            Object[] arguments = {argument};
            Method method = clazz.getDeclaredMethod(StringDecoder.decode("",
                    (short) (SeedKeys.key() ^ (0x4d91190b ^ 0x4d910475))), parameterTypes);
            Object result;
            try {
                // setAccessible allows a non-public method to be called; an exception thrown
                // inside it arrives wrapped in InvocationTargetException and is unwrapped here.
                method.setAccessible(true);
                result = method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result must be an Integer; since x ^ k ^ k equals x, calling again with the
            // returned value and the same salt restores gold whenever the method returns the same
            // k.
            return gold ^ ((Integer) result).intValue();
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow as it is rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }


    /**
     * Equal values take the else branch: gold equal to SequenceCounter.count copies
     * CounterStore.count into PathStore.length.
     */
    public static void setLimit(int gold) {
        if (gold > SequenceCounter.count) ValueStore.value = gold;
        else PathStore.length = CounterStore.count;
    }

    // Throws any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(x) to end their
        // method.
        throw (T) thrown;
    }

    // String helpers, as in StringHelperBase.
    public static String decode(String text, short key) { return StringHelperBase.decode(text, key); }
    public static String decodeDualString(String text, short key, short step) { return StringHelperBase.decodeDualString(text, key, step); }
    public static String decodeMaskedString(String text, short key, short step) { return StringHelperBase.decodeMaskedString(text, key, step); }
    public static String decodeMixed(String text, short key, short step) { return StringHelperBase.decodeMixed(text, key, step); }
    public static String decodeOffset(String text, short key, short step) { return StringHelperBase.decodeOffset(text, key, step); }
    public static String decodeOffsetString(String text, short key, short step) { return StringHelperBase.decodeOffsetString(text, key, step); }
    public static String decodeString(String text, short key) { return StringHelperBase.decodeString(text, key); }
    public static String decodeString(String text, short key, short step) { return StringHelperBase.decodeString(text, key, step); }
    public static String decodeWithKey(String text, short key) { return StringHelperBase.decodeWithKey(text, key); }
    public static String decodeXorString(String text, short key) { return StringHelperBase.decodeXorString(text, key); }
    public static String decrypt(String text, short key) { return StringHelperBase.decrypt(text, key); }
}
