/*
 * Checks the entries of each archive path returned by StringDecoderD.loadPackageEntries, then
 * reports the outcome by invoking one of two static callbacks that it looks up by name. verifyAll
 * drives the run. It reads a digest-to-value map from a static field by reflection and copies it
 * into a working TreeMap. It then opens each archive and passes every entry, together with that
 * working map, to verifyEntry, which removes each matched key and compares the values. Keys still
 * left after a final filtering pass, or a raised failure flag, select the failure callback. Class,
 * field and method names are rebuilt at run time from seeds, and several static counters are read,
 * summed and written back along the way.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Checks the entries of the package archives against stored digests and hands the
 * outcome to a callback that is resolved by reflection.
 */
public class ZipVerifier {
    /**
     * Public, static and mutable, so any class can assign it. Keep its name and type stable.
     */
    public static long baseOffset;
    /**
     * Built once during class initialization by buildPrimary. A TreeMap created without a
     * comparator orders keys by natural ordering, so HashKey must be Comparable or the first put
     * throws ClassCastException. Two keys that compare equal collapse into one entry holding the
     * later value.
     */
    public static Map<HashKey, Long> primaryHashes = buildPrimary();
    /**
     * Built right after primaryHashes because static field initializers run in the order they
     * appear. It follows the same ordering and duplicate-key rules.
     */
    public static Map<HashKey, Long> secondaryHashes = buildSecondary();
    /**
     * Set after both maps and before the static block below, since Java runs static initializers
     * and static blocks in textual order.
     */
    public static byte[] key = createKey();

    // Resets a reflectively resolved counter field to zero.
    static {
        // holderMask already contains KeyMask.value(), so XORing KeyMask.value() into it again on
        // the next line cancels the mask. The second argument there is then just the low 16 bits
        // of this constant pair.
        int holderMask = KeyMask.value() ^ (0x66b0c821 ^ 0x91f79f50);
        // The third argument keeps KeyMask.value() in play, so the resolved class name depends on
        // that mask at run time. The second argument does not depend on it.
        String holderName = CipherId.decodeShiftedString("", (short) (KeyMask.value() ^ holderMask),
                (short) (KeyMask.value() ^ (0x3f87f1f1 ^ 0x7ae98331 ^ 0xba91c3c9)));
        // The cast to short keeps only the low 16 bits of the XOR. Java sign-extends the short
        // back to int when it is added below, so a seed with its top bit set acts as a negative
        // offset.
        short fieldSeed = (short) (SaltMask.value() ^ (0x508990f3 ^ 0x63be2733 ^ 0x333794b7));
        // The output array is sized by the source string's length. fieldLength counts how many
        // slots the cursor actually fills, and only that prefix becomes the name.
        int[] fieldChars = new int["".length()];
        CharCursor fieldCursor = new CharCursor("");
        int fieldLength = 0;
        // Each code the cursor yields is decoded by the CharCodec chosen for it, shifted by
        // fieldSeed plus its position, and encoded again. Equal source characters at different
        // positions therefore give different results. Example: with seed 3, a decoded value 10 at
        // position 2 becomes 15 before encoding.
        while (fieldCursor.hasNext()) {
            int ch = fieldCursor.next();
            CharCodec codec = CharCodec.of(ch);
            fieldChars[fieldLength] = codec.encode(fieldSeed + fieldLength + codec.decode(ch));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        // The target must be a long or Long field, or a supertype such as Object. Otherwise
        // Field.set throws IllegalArgumentException, which the catch below drops.
        Long initial = 0L;
        // Every failure in this block, from an unknown class to a type mismatch, is caught and
        // ignored. Class initialization therefore never fails because of this reset, and the field
        // just keeps its previous value.
        try {
            // Class.forName initializes the named class if it is not yet initialized, so resolving
            // the holder can run that class's static code first.
            Class<?> holder = Class.forName(holderName);
            Field field;
            // The condition is constant false, so getDeclaredField is the lookup used. It finds
            // fields of any access declared directly on holder, but not inherited ones, which is
            // why setAccessible follows.
            if (0 != 0) {
                field = holder.getField(fieldName);
            } else {
                field = holder.getDeclaredField(fieldName);
            }
            field.setAccessible(true);
            // The null receiver is only valid for a static field. For an instance field, Field.set
            // throws NullPointerException, which the catch absorbs.
            field.set(null, initial);
        } catch (Throwable e) {}
    }

    /**
     * Puts two fixed digest/value pairs into the map it is given. The values are long literals
     * that fit in 32 bits, and the keys come from HashKey's byte-array constructor. Keys that
     * compare equal under HashKey's ordering leave one pair with the second value.
     */
    private static void fillSecondary(TreeMap map) {
        map.put(new HashKey(new byte[]{}), 4184820775L);
        map.put(new HashKey(new byte[]{}), 3845082654L);
    }

    /**
     * Same pattern as fillSecondary, with values that use the full 64-bit range. It depends on
     * HashKey ordering in the same way.
     */
    private static void fillPrimary(TreeMap map) {
        map.put(new HashKey(new byte[]{}), 328027010616877780L);
        map.put(new HashKey(new byte[]{}), 5198010731272014648L);
    }

    /**
     * Each call allocates a new array, so a caller that mutates the result does not change what
     * later calls return.
     */
    public static byte[] createKey() {
        return new byte[]{};
    }

    /**
     * Creates a natural-order TreeMap and lets fillPrimary populate it. The raw type is assigned
     * unchecked to the Map<HashKey, Long> field.
     */
    public static TreeMap buildPrimary() {
        TreeMap map = new TreeMap<>();
        fillPrimary(map);
        return map;
    }

    /**
     * Returns true when the entry's keyed digest is absent from map, or when it is present and
     * every value check passes. Returns false at the first mismatch. The digest is taken over a
     * key read from a static field combined with the entry name's UTF-8 bytes. A matched key is
     * removed from map, so each stored key is consumed by one entry at most; a later entry with
     * the same digest finds nothing and passes. Any throwable leaves through sneakyThrow
     * unchanged.
     */
    public static boolean verifyEntry(ZipEntry entry, Map<HashKey, Long> map) {
        try {
            short keyHolderSeed = (short) (ShiftMask.value() ^ (0x3b5c480d ^ 0x397cbaf5 ^ 0xfddf69cf));
            int[] keyHolderChars = new int["".length()];
            CharCursor keyHolderCursor = new CharCursor("");
            int keyHolderLength = 0;
            // Adds keyHolderSeed plus the position to each decoded value, the same shift the
            // static block uses for its field name.
            while (keyHolderCursor.hasNext()) {
                int ch = keyHolderCursor.next();
                CharCodec codec = CharCodec.of(ch);
                keyHolderChars[keyHolderLength] = codec.encode(keyHolderSeed + keyHolderLength + codec.decode(ch));
                keyHolderLength++;
            }
            String keyHolderName = new String(keyHolderChars, 0, keyHolderLength);
            int keyFieldMask = ShiftMask.value() ^ (0x6e7a48bf ^ 0x3aaa4e8c);
            // keyFieldMask already contains ShiftMask.value(), so XORing ShiftMask.value() in
            // again cancels it. keyFieldSeed is just the low 16 bits of the constant pair,
            // whatever the mask returns.
            short keyFieldSeed = (short) (ShiftMask.value() ^ keyFieldMask);
            short keyFieldStep = (short) (ShiftMask.value() ^ (0x521a65f1 ^ 0xade581d9));
            int[] keyFieldChars = new int["".length()];
            CharCursor keyFieldCursor = new CharCursor("");
            int keyFieldLength = 0;
            while (keyFieldCursor.hasNext()) {
                int ch = keyFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.entries;
                // By precedence this is table[i % len] ^ (seed + seed + i * step), and that result
                // is added to the decoded code. The modulo cycles through KeyTable.entries, so
                // names longer than the table reuse its values. Example: table value 5, seed 2,
                // step 3 at index 1 gives 5 ^ 7 = 2.
                keyFieldChars[keyFieldLength] = codec.encode((table[keyFieldLength % table.length] ^ keyFieldSeed + keyFieldSeed + keyFieldLength * keyFieldStep) + code);
                keyFieldLength++;
            }
            String keyFieldName = new String(keyFieldChars, 0, keyFieldLength);
            // Stays null when any step of the field lookup fails, and that null is passed on as
            // keyBytes.
            Object keyValue = null;
            try {
                Class<?> holder = Class.forName(keyHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(keyFieldName);
                } else {
                    field = holder.getDeclaredField(keyFieldName);
                }
                field.setAccessible(true);
                keyValue = field.get(null);
            } catch (Throwable e) {}
            // Throws ClassCastException if the field holds something other than a byte array. The
            // outer catch then rethrows it to the caller.
            byte[] keyBytes = (byte[]) keyValue;
            short nameOwnerSeed = (short) (TableMask.value() ^ (0x6dcf7531 ^ 0x9230e93a));
            int[] nameOwnerChars = new int[""
                    .length()];
            CharCursor nameOwnerCursor = new CharCursor("");
            int nameOwnerLength = 0;
            while (nameOwnerCursor.hasNext()) {
                int ch = nameOwnerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Here the offset, seed plus position, is subtracted instead of added.
                nameOwnerChars[nameOwnerLength] = codec.encode(codec.decode(ch) - (nameOwnerSeed + nameOwnerLength));
                nameOwnerLength++;
            }
            Class<?> nameOwner = Class.forName(new String(nameOwnerChars, 0, nameOwnerLength));
            Class[] nameParamTypes = new Class[0];
            Object[] nameArgs = new Object[0];
            short nameMethodSeed = (short) (NameMask.value() ^ (0x3d48258 ^ 0xafc63ca ^ 0x928c063));
            short nameMethodShift = (short) (NameMask.value() ^ (0x58d1662e ^ 0x58d116cb));
            int[] nameMethodChars = new int["".length()];
            CharCursor nameMethodCursor = new CharCursor("");
            int nameMethodLength = 0;
            while (nameMethodCursor.hasNext()) {
                int ch = nameMethodCursor.next();
                CharCodec codec = CharCodec.of(ch);
                nameMethodChars[nameMethodLength] = codec.encode(nameMethodSeed + nameMethodLength + codec.decode(ch) + nameMethodShift);
                nameMethodLength++;
            }
            // getMethod finds only public methods, including inherited ones. This differs from the
            // getDeclaredField lookups used for fields in this class.
            Method nameGetter = nameOwner.getMethod(new String(nameMethodChars, 0, nameMethodLength), nameParamTypes);
            Object entryName;
            try {
                nameGetter.setAccessible(true);
                // The getter runs on the entry itself. An exception thrown inside it arrives
                // wrapped in InvocationTargetException, and the catch unwraps it so the caller
                // sees the getter's own exception.
                entryName = nameGetter.invoke(entry, nameArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing a bare Throwable compiles here only because the whole body sits
                // inside the outer catch of Throwable.
                throw e.getCause();
            }
            // The key bytes are combined with the name before hashing, so the same entry name
            // gives a different digest under a different key. UTF-8 is fixed, so the bytes do not
            // depend on the platform's default charset.
            byte[] keyedName = StringDecoderD.combine(keyBytes, ((String) entryName).getBytes(StandardCharsets.UTF_8));
            // Map lookups on this key rely on HashKey's comparison. Its words array supplies the
            // counter increment below.
            HashKey entryKey = new HashKey(DigestUtil.digest(keyedName));
            String counterHolderName = StringDecoderD.decodeStringShift("", (short) (SaltMask.value() ^ (0x1aaa5cb4 ^ 0x1aaa6e46)));
            short counterFieldSeed = (short) (ValueMask.value() ^ (0x6aeb5714 ^ 0x7e061056 ^ 0x14ed7c94));
            int[] counterFieldChars = new int["".length()];
            CharCursor counterFieldCursor = new CharCursor("");
            int counterFieldLength = 0;
            while (counterFieldCursor.hasNext()) {
                int ch = counterFieldCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds the seed twice plus the position to each decoded value.
                counterFieldChars[counterFieldLength] = codec.encode(counterFieldSeed + counterFieldSeed + counterFieldLength + codec.decode(ch));
                counterFieldLength++;
            }
            String counterFieldName = new String(counterFieldChars, 0, counterFieldLength);
            Object counterValue = null;
            try {
                Class<?> holder = Class.forName(counterHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(counterFieldName);
                } else {
                    field = holder.getDeclaredField(counterFieldName);
                }
                field.setAccessible(true);
                counterValue = field.get(null);
            } catch (Throwable e) {}
            // Adds the first word of the digest to the stored counter. Long addition wraps on
            // overflow instead of failing. If the read above failed, counterValue is null, and
            // unboxing it throws NullPointerException, which leaves through the outer catch.
            long counter = (Long) counterValue + entryKey.words[0];
            // The sum is written to a field resolved from a second name pair, separate from the
            // pair used for the read.
            String counterTargetName = StringDecoderD.decodeStringOffset("", (short) (CharMask.value() ^ (0x549b76cb ^ 0x65ccef8b ^ 0x3157cb79)),
                    (short) (CharMask.value() ^ (0x6af30b2a ^ 0x124e97 ^ 0x6ae179c5)));
            String counterTargetField = CipherId.decodeXorString("", (short) (NameMask.value() ^ (0x550f1f22 ^ 0x550f3401)));
            Long updatedCounter = counter;
            try {
                Class<?> holder = Class.forName(counterTargetName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(counterTargetField);
                } else {
                    field = holder.getDeclaredField(counterTargetField);
                }
                field.setAccessible(true);
                field.set(null, updatedCounter);
            } catch (Throwable e) {}
            // Removing the key, instead of only reading it, is what marks a stored digest as seen:
            // verifyAll later treats keys still present as unmatched. An entry whose digest is
            // absent returns true at once and skips every value check.
            Long expected = map.remove(entryKey);
            if (expected == null) {
                return true;
            }
            long expectedValue = expected;
            short valueOwnerSeed = (short) (WordMask.value() ^ (0x73c9bc32 ^ 0x5b0c4d82 ^ 0xd73a55bc));
            short valueOwnerStep = (short) (WordMask.value() ^ (0x69abc3d5 ^ 0x302b0265 ^ 0xa67f409b));
            int[] valueOwnerChars = new int["".length()];
            CharCursor valueOwnerCursor = new CharCursor("");
            int valueOwnerLength = 0;
            while (valueOwnerCursor.hasNext()) {
                int ch = valueOwnerCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The multiplication binds first, so (i * step) ^ seed is added to each decoded
                // value.
                valueOwnerChars[valueOwnerLength] = codec.encode((valueOwnerLength * valueOwnerStep ^ valueOwnerSeed) + codec.decode(ch));
                valueOwnerLength++;
            }
            Class<?> valueOwner = Class.forName(new String(valueOwnerChars, 0, valueOwnerLength));
            Class[] valueParamTypes = new Class[0];
            Object[] valueArgs = new Object[0];
            // The method name comes from NameDecoder.decodeFirst. It must name a public
            // no-argument method, because the parameter array is empty.
            Method valueGetter = valueOwner.getMethod(NameDecoder.decodeFirst("",
                    (short) (KeyMask.value() ^ (0x5b54cdc ^ 0x4ff84269 ^ 0xb5b2c8cf))), valueParamTypes);
            Object entryValue;
            try {
                valueGetter.setAccessible(true);
                entryValue = valueGetter.invoke(entry, valueArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Compares the stored value with what the entry reports. A mismatch returns false
            // before the flag test below. The cast requires the getter to return a Long.
            if (expectedValue != ((Long) entryValue).longValue()) {
                return false;
            }
            // Read after the remove above, so it counts the keys still unmatched, excluding this
            // one. It feeds the write-and-read-back test below.
            int remainingCount = map.size();
            short flagHolderSeed = (short) (ValueMask.value() ^ (0x1e79064d ^ 0x2e03257c ^ 0x307a684c));
            int[] flagHolderChars = new int["".length()];
            CharCursor flagHolderCursor = new CharCursor("");
            int flagHolderLength = 0;
            while (flagHolderCursor.hasNext()) {
                int ch = flagHolderCursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.entries;
                // Same table-and-seed offset as the key field name, but without a step: table[i %
                // len] ^ (seed + seed + i).
                flagHolderChars[flagHolderLength] = codec.encode((table[flagHolderLength % table.length] ^ flagHolderSeed + flagHolderSeed + flagHolderLength) + code);
                flagHolderLength++;
            }
            String flagHolderName = new String(flagHolderChars, 0, flagHolderLength);
            String flagFieldName = StringDecoderC.decodeRange("", (short) (ValueMask.value() ^ (0x2035e1fc ^ 0x5bdc46a2 ^ 0x7be9e677)),
                    (short) (ValueMask.value() ^ (0x33f71e46 ^ 0x33f76488)));
            // Stays null if the lookup fails. Unboxing it in the flag test then throws
            // NullPointerException.
            Object flags = null;
            try {
                Class<?> holder = Class.forName(flagHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(flagFieldName);
                } else {
                    field = holder.getDeclaredField(flagFieldName);
                }
                field.setAccessible(true);
                flags = field.get(null);
            } catch (Throwable e) {}
            // With the low flag bit set, the entry is also copied and values are checked after writing them back.
            if ((((Long) flags).longValue() & 1L) == 1L) {
                short copyOwnerSeed = (short) (WordMask.value() ^ (0x39a854d5 ^ 0x3f38cce0 ^ 0xf96f71c1));
                short copyOwnerStep = (short) (WordMask.value() ^ (0x3133aa6b ^ 0x4fd6a70d ^ 0x811ae6ec));
                int[] copyOwnerChars = new int["".length()];
                CharCursor copyOwnerCursor = new CharCursor("");
                int copyOwnerLength = 0;
                while (copyOwnerCursor.hasNext()) {
                    int ch = copyOwnerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.entries;
                    // Subtracts table[i % len] ^ (i * step + seed) from each decoded value.
                    copyOwnerChars[copyOwnerLength] = codec.encode(code - (table[copyOwnerLength % table.length] ^ copyOwnerLength * copyOwnerStep + copyOwnerSeed));
                    copyOwnerLength++;
                }
                Class<?> copyOwner = Class.forName(new String(copyOwnerChars, 0, copyOwnerLength));
                // The single constructor parameter type is resolved by name. getConstructor needs
                // an exact public match for it.
                Class[] copyParamTypes = {Class.forName(StringDecoderC.decodeSingle("",
                        (short) (SaltMask.value() ^ (0x649ec7fe ^ 0x649ea520))))};
                // The copy is built from the entry before any setter runs on the entry. The copy
                // therefore still carries the value read above, and the checks on the copy further
                // down depend on this order.
                Object[] copyArgs = {entry};
                Constructor<?> constructor = copyOwner.getConstructor(copyParamTypes);
                Object copy;
                try {
                    constructor.setAccessible(true);
                    copy = constructor.newInstance(copyArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ZipEntry entryCopy = (ZipEntry) copy;
                // The two literals share their high 32 bits, and their low halves are complements,
                // so the mask is 0xFFFFFFFFL. mixed keeps the low half of remainingCount ^
                // expectedValue. Example: expectedValue 0x12345678 with remainingCount 3 gives
                // mixed 0x1234567B.
                long mixed = (remainingCount ^ expectedValue) & (0x274316d99d48f551L ^ 0x274316d962b70aaeL);
                short setterOwnerSeed = (short) (KeyMask.value() ^ (0x180c86d8 ^ 0xe7f33566));
                short setterOwnerStep = (short) (KeyMask.value() ^ (0x3eaf147c ^ 0xc150be0d));
                int[] setterOwnerChars = new int["".length()];
                CharCursor setterOwnerCursor = new CharCursor("");
                int setterOwnerLength = 0;
                while (setterOwnerCursor.hasNext()) {
                    int ch = setterOwnerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    setterOwnerChars[setterOwnerLength] = codec.encode(codec.decode(ch) - (setterOwnerLength * setterOwnerStep ^ setterOwnerSeed));
                    setterOwnerLength++;
                }
                Class<?> setterOwner = Class.forName(new String(setterOwnerChars, 0, setterOwnerLength));
                // The setter takes a primitive long, so getMethod must be given long.class.
                // Long.class would not match.
                Class[] setterParamTypes = {long.class};
                Object[] setterArgs = {mixed};
                short setterNameSeed = (short) (SaltMask.value() ^ (0x10fc0686 ^ 0x10fc3de1));
                int[] setterNameChars = new int["".length()];
                CharCursor setterNameCursor = new CharCursor("");
                int setterNameLength = 0;
                while (setterNameCursor.hasNext()) {
                    int ch = setterNameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts three times the seed plus the position from each decoded value.
                    setterNameChars[setterNameLength] = codec.encode(codec.decode(ch) - (setterNameSeed + setterNameSeed + setterNameSeed + setterNameLength));
                    setterNameLength++;
                }
                Method setter = setterOwner.getMethod(new String(setterNameChars, 0, setterNameLength), setterParamTypes);
                try {
                    setter.setAccessible(true);
                    // The write goes to the entry passed in, not the copy, so the caller's entry
                    // holds mixed after this call.
                    setter.invoke(entry, setterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                short getterOwnerSeed = (short) (ValueMask.value() ^ (0x927b38b ^ 0x108d886a ^ 0x19aa36cc));
                int[] getterOwnerChars = new int[""
                        .length()];
                CharCursor getterOwnerCursor = new CharCursor("");
                int getterOwnerLength = 0;
                while (getterOwnerCursor.hasNext()) {
                    int ch = getterOwnerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    getterOwnerChars[getterOwnerLength] = codec.encode(codec.decode(ch) - (getterOwnerSeed + getterOwnerSeed + getterOwnerLength));
                    getterOwnerLength++;
                }
                Class<?> getterOwner = Class.forName(new String(getterOwnerChars, 0, getterOwnerLength));
                Class[] getterParamTypes = new Class[0];
                Object[] getterArgs = new Object[0];
                short getterNameSeed = (short) (ValueMask.value() ^ (0x3227051 ^ 0x3221fc6));
                short getterNameShift = (short) (ValueMask.value() ^ (0x4970135e ^ 0x764a5a95 ^ 0x3f3a62e2));
                int[] getterNameChars = new int["".length()];
                CharCursor getterNameCursor = new CharCursor("");
                int getterNameLength = 0;
                while (getterNameCursor.hasNext()) {
                    int ch = getterNameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    getterNameChars[getterNameLength] = codec.encode(codec.decode(ch) - (getterNameSeed + getterNameLength) + getterNameShift);
                    getterNameLength++;
                }
                Method getter = getterOwner.getMethod(new String(getterNameChars, 0, getterNameLength), getterParamTypes);
                Object readBack;
                try {
                    getter.setAccessible(true);
                    // Reads back from the same entry that was just written.
                    readBack = getter.invoke(entry, getterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // ~e & r | ~r & e equals r ^ e, and the mask again folds to 0xFFFFFFFFL, so the
                // read-back must equal mixed. In the example the getter must return 0x1234567B. A
                // getter or setter that narrows or alters the value makes this return false.
                if (((Long) readBack).longValue()
                        != ((~expectedValue & remainingCount | ~remainingCount & expectedValue) & (0x7f9668189dec676bL ^ 0x7f96681862139894L))) {
                    return false;
                }
                short copyGetterOwnerSeed = (short) (ValueMask.value() ^ (0x18848730 ^ 0x1884a260));
                int[] copyGetterOwnerChars = new int[""
                        .length()];
                CharCursor copyGetterOwnerCursor = new CharCursor("");
                int copyGetterOwnerLength = 0;
                while (copyGetterOwnerCursor.hasNext()) {
                    int ch = copyGetterOwnerCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    copyGetterOwnerChars[copyGetterOwnerLength] = codec.encode(copyGetterOwnerSeed + copyGetterOwnerLength + codec.decode(ch));
                    copyGetterOwnerLength++;
                }
                Class<?> copyGetterOwner = Class.forName(new String(copyGetterOwnerChars, 0, copyGetterOwnerLength));
                Class[] copyGetterParamTypes = new Class[0];
                Object[] copyGetterArgs = new Object[0];
                Method copyGetter = copyGetterOwner.getMethod(CipherId.decodeMaskedString("",
                        (short) (SaltMask.value() ^ (0x61953595 ^ 0x10935112 ^ 0x7106107c)),
                        (short) (SaltMask.value() ^ (0x47224eab ^ 0x68c71c9b ^ 0x2fe53d4c))), copyGetterParamTypes);
                Object copiedValue;
                try {
                    copyGetter.setAccessible(true);
                    // Read from the copy, which still holds the value from before the write, so it
                    // must equal expectedValue exactly (0x12345678 in the example).
                    copiedValue = copyGetter.invoke(entryCopy, copyGetterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (((Long) copiedValue).longValue() != expectedValue) {
                    return false;
                }
                // Folds the same way as the earlier masks, with equal high halves and
                // complementary low halves, giving 0xFFFFFFFFL.
                long complementMask = 0x6ff6560d24a4d32aL ^ 0x6ff6560ddb5b2cd5L;
                Class<?> copySetterOwner = Class.forName(KeyTable.decode("",
                        (short) (ValueMask.value() ^ (0xa4ec7a9 ^ 0x3c04024 ^ 0x98ed7a6))));
                Class[] copySetterParamTypes = {long.class};
                // The low 32 bits of the complement of expectedValue. For 0x12345678 this is
                // 0xEDCBA987.
                Object[] copySetterArgs = {~expectedValue & complementMask};
                short copySetterSeed = (short) (NameMask.value() ^ (0x1bc18a2b ^ 0x1bc1d435));
                short copySetterShift = (short) (NameMask.value() ^ (0x31ae38dc ^ 0x31ae15c4));
                int[] copySetterChars = new int["".length()];
                CharCursor copySetterCursor = new CharCursor("");
                int copySetterLength = 0;
                while (copySetterCursor.hasNext()) {
                    int ch = copySetterCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    copySetterChars[copySetterLength] = codec.encode(copySetterSeed + copySetterLength + codec.decode(ch) + copySetterShift);
                    copySetterLength++;
                }
                Method copySetter = copySetterOwner.getMethod(new String(copySetterChars, 0, copySetterLength), copySetterParamTypes);
                try {
                    copySetter.setAccessible(true);
                    // Written to the copy only, so the caller's entry keeps mixed.
                    copySetter.invoke(entryCopy, copySetterArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Class<?> copyReaderOwner = Class.forName(StringDecoderD.decodeStringShift("",
                        (short) (TableMask.value() ^ (0x234a0856 ^ 0x37afbd26 ^ 0xeb1a67e4))));
                Class[] copyReaderParamTypes = new Class[0];
                Object[] copyReaderArgs = new Object[0];
                short copyReaderSeed = (short) (CharMask.value() ^ (0x21b7ef8a ^ 0x21b7c533));
                int[] copyReaderChars = new int["".length()];
                CharCursor copyReaderCursor = new CharCursor("");
                int copyReaderLength = 0;
                while (copyReaderCursor.hasNext()) {
                    int ch = copyReaderCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Adds the seed twice plus the position to each decoded value.
                    copyReaderChars[copyReaderLength] = codec.encode(copyReaderSeed + copyReaderSeed + copyReaderLength + codec.decode(ch));
                    copyReaderLength++;
                }
                Method copyReader = copyReaderOwner.getMethod(new String(copyReaderChars, 0, copyReaderLength), copyReaderParamTypes);
                Object copiedComplement;
                try {
                    copyReader.setAccessible(true);
                    copiedComplement = copyReader.invoke(entryCopy, copyReaderArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The copy must return the complement it was given. Both sides use the same mask,
                // written in the other order.
                if (((Long) copiedComplement).longValue() != (complementMask & ~expectedValue)) {
                    return false;
                }
            }
            // Reached when the flag bit is clear, or when every check on the entry and its copy
            // passed.
            return true;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes. It only lets the
            // method end without a return after the catch, and checked exceptions such as
            // IOException reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same construction as buildPrimary, filled by fillSecondary.
     */
    public static TreeMap buildSecondary() {
        TreeMap map = new TreeMap<>();
        fillSecondary(map);
        return map;
    }

    /**
     * Runs the whole check and ends by invoking either the failure or the pass callback; it
     * returns no verdict. Per-archive exceptions become the failed flag or a skip. Errors, and
     * throwables raised outside the per-archive handling, leave through sneakyThrow.
     */
    public static void verifyAll() throws Exception {
        try {
            // Runs before any archive is opened. If it throws, verifyAll rethrows the same
            // throwable and invokes no callback.
            Preflight.run();
            // The list is raw. The loop below casts each element to String, so a non-String
            // element throws ClassCastException out of verifyAll.
            List archivePaths = StringDecoderD.loadPackageEntries();
            // Set to 1 on failure and never reset, so one bad archive or entry is enough to select
            // the failure callback.
            int failed = 0;
            // hashHolderMask carries TableMask.value(), which the next line XORs out again.
            // hashHolderShift mixes ValueMask.value() with TableMask.value(), so only the third
            // argument depends on two masks.
            int hashHolderMask = TableMask.value() ^ 0xbcde669c;
            int hashHolderShift = ValueMask.value() ^ (0x6bc3f6af ^ 0x485a007d);
            String hashHolderName = StringDecoderC.decodeRange("", (short) (TableMask.value() ^ hashHolderMask), (short) (TableMask.value() ^ hashHolderShift));
            int hashFieldMask = KeyMask.value() ^ (0x2bf84aee ^ 0xdcbf25c8);
            String hashFieldName = StringDecoderA.decodeSpan("", (short) (WordMask.value() ^ (0x78146ce8 ^ 0x87eb951f)), (short) (WordMask.value() ^ hashFieldMask));
            Object hashTable;
            try {
                Class<?> holder = Class.forName(hashHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(hashFieldName);
                } else {
                    field = holder.getDeclaredField(hashFieldName);
                }
                field.setAccessible(true);
                hashTable = field.get(null);
            } catch (Throwable e) {
                // A failed lookup leaves null. new TreeMap on the null map then throws
                // NullPointerException, and the run ends with that exception.
                hashTable = null;
            }
            Map expectedHashes = (Map) hashTable;
            // Working copy. verifyEntry removes matched keys from it, and the stored table itself
            // is not modified. Because the static type is Map, the TreeMap(Map) constructor is
            // chosen, which orders keys naturally.
            Map remaining = new TreeMap<>(expectedHashes);
            String countHolderName = StringDecoderC.decodeSingle("", (short) (SaltMask.value() ^ (0x27012cf ^ 0x15a226dc ^ 0x17d26d14)));
            String countFieldName = StringDecoderB.decodePair("", (short) (ValueMask.value() ^ (0x1efd224e ^ 0x5fc82eb2 ^ 0x4135766d)),
                    (short) (ValueMask.value() ^ (0x7c1c8b4b ^ 0x427129f9 ^ 0x3e6dafb5)));
            Object countValue;
            try {
                Class<?> holder = Class.forName(countHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(countFieldName);
                } else {
                    field = holder.getDeclaredField(countFieldName);
                }
                field.setAccessible(true);
                countValue = field.get(null);
            } catch (Throwable e) {
                countValue = null;
            }
            // Adds the number of expected keys to a stored count. A failed read gives null, which
            // throws NullPointerException when unboxed. The sum is written to another resolved
            // field below.
            long total = (Long) countValue + remaining.size();
            short totalHolderSeed = (short) (CharMask.value() ^ (0x63a2f942 ^ 0x63a28a8b));
            int[] totalHolderChars = new int["".length()];
            CharCursor totalHolderCursor = new CharCursor("");
            int totalHolderLength = 0;
            while (totalHolderCursor.hasNext()) {
                int ch = totalHolderCursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Subtracts three times the seed plus the position, the inverse form of the
                // addition used elsewhere.
                totalHolderChars[totalHolderLength] = codec.encode(codec.decode(ch) - (totalHolderSeed + totalHolderSeed + totalHolderSeed + totalHolderLength));
                totalHolderLength++;
            }
            String totalHolderName = new String(totalHolderChars, 0, totalHolderLength);
            String totalFieldName = KeyTable.decodeName("", (short) (NameMask.value() ^ (0x7a5866ee ^ 0x116b7663 ^ 0x6b335254)));
            Long updatedTotal = total;
            try {
                Class<?> holder = Class.forName(totalHolderName);
                Field field;
                if (0 != 0) {
                    field = holder.getField(totalFieldName);
                } else {
                    field = holder.getDeclaredField(totalFieldName);
                }
                field.setAccessible(true);
                field.set(null, updatedTotal);
            } catch (Throwable e) {}
            // Archives are handled one at a time. An error in one marks failed or skips it, and
            // the loop goes on to the next path.
            for (String archivePath : (List<String>) archivePaths) {
                short zipClassSeed = (short) (KeyMask.value() ^ (0x590f998 ^ 0x5f57a7b5 ^ 0xa538d5b6));
                short zipClassShift = (short) (KeyMask.value() ^ (0x620b2c15 ^ 0x9df49e83));
                int[] zipClassChars = new int["".length()];
                CharCursor zipClassCursor = new CharCursor("");
                int zipClassLength = 0;
                while (zipClassCursor.hasNext()) {
                    int ch = zipClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    zipClassChars[zipClassLength] = codec.encode(codec.decode(ch) - (zipClassSeed + zipClassLength) + zipClassShift);
                    zipClassLength++;
                }
                String zipClassName = new String(zipClassChars, 0, zipClassLength);
                // Control leaves the per-archive body in four ways. It continues after a
                // successful close. break zipFailure handles a ZipException and lands on the
                // failed = 1 after the outer block. break ioFailure handles other IOExceptions and
                // lands on failed = 1 followed by continue. Any other Exception moves on without
                // setting failed.
                zipFailure: {
                    ioFailure: {
                        Class zipClass;
                        Class[] zipParamTypes;
                        Exception otherError;
                        IOException ioError;
                        ZipException zipError;
                        try {
                            // The unreachable throw makes the ZipException and IOException catches
                            // legal, since Java rejects catching a checked exception that the try
                            // block cannot throw.
                            if (false) {
                                throw (ZipException) null;
                            }
                            zipClass = Class.forName(zipClassName);
                            zipParamTypes = new Class[1];
                        } catch (ZipException ex) {
                            zipError = ex;
                            break zipFailure;
                        } catch (IOException ex) {
                            ioError = ex;
                            break ioFailure;
                        } catch (Exception ex) {
                            otherError = ex;
                            continue;
                        }
                        String pathTypeName = StringDecoderB.decodeKeyed("",
                                (short) (NameMask.value() ^ (0x7e138930 ^ 0x774d7a89 ^ 0x95ec019)));
                        ZipFile zipFile;
                        try {
                            // The one constructor parameter type is resolved by name, and the
                            // archive path is the only argument.
                            zipParamTypes[0] = Class.forName(pathTypeName);
                            Object[] zipArgs = {archivePath};
                            Constructor constructor = zipClass.getConstructor(zipParamTypes);
                            Object opened;
                            try {
                                constructor.setAccessible(true);
                                // Opening can throw ZipException or IOException. The unwrapped
                                // cause is sorted by the catches below, ZipException first because
                                // it is a subclass of IOException.
                                opened = constructor.newInstance(zipArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            zipFile = (ZipFile) opened;
                        } catch (ZipException ex) {
                            zipError = ex;
                            break zipFailure;
                        } catch (IOException ex) {
                            ioError = ex;
                            break ioFailure;
                        } catch (Exception ex) {
                            otherError = ex;
                            continue;
                        }
                        short nameClassSeed = (short) (CharMask.value() ^ (0xdc79e2e ^ 0x419c1d2e ^ 0x4c5bfd8a));
                        short nameClassStep = (short) (CharMask.value() ^ (0x739f7cf7 ^ 0x3050d248 ^ 0x43cfa3ed));
                        int[] nameClassChars = new int["".length()];
                        CharCursor nameClassCursor = new CharCursor("");
                        int nameClassLength = 0;
                        while (nameClassCursor.hasNext()) {
                            int ch = nameClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            short[] table = KeyTable.entries;
                            nameClassChars[nameClassLength] = codec.encode((table[nameClassLength % table.length] ^ nameClassSeed + nameClassSeed + nameClassLength * nameClassStep) + code);
                            nameClassLength++;
                        }
                        String nameClassName = new String(nameClassChars, 0, nameClassLength);
                        // Holds the first error from the checks. It is read only on the cleanup
                        // path, where the archive is closed before the error is rethrown.
                        Throwable primaryError;
                        // Leaving bodyFailed or checkFailed both lead to the cleanup code after
                        // them, since checkFailed is the last statement of bodyFailed. The normal
                        // path instead leaves through continue after closing.
                        bodyFailed: {
                            Class nameOwner;
                            Class[] nameParamTypes;
                            Object[] nameArgs;
                            try {
                                nameOwner = Class.forName(nameClassName);
                                nameParamTypes = new Class[0];
                                nameArgs = new Object[0];
                            } catch (Throwable ex) {
                                primaryError = ex;
                                break bodyFailed;
                            }
                            short nameMethodSeed = (short) (TableMask.value() ^ (0x2f9ea4b6 ^ 0x6dfcc7b1 ^ 0xbd9dbdfa));
                            int[] nameMethodChars = new int["".length()];
                            CharCursor nameMethodCursor = new CharCursor("");
                            int nameMethodLength = 0;
                            while (nameMethodCursor.hasNext()) {
                                int ch = nameMethodCursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Subtracts the seed plus the position from each decoded value.
                                nameMethodChars[nameMethodLength] = codec.encode(codec.decode(ch) - (nameMethodSeed + nameMethodLength));
                                nameMethodLength++;
                            }
                            String nameMethodName = new String(nameMethodChars, 0, nameMethodLength);
                            checkFailed: {
                                // checksDone is left early when the reported name does not match,
                                // which skips the entry checks but still closes the archive.
                                // checkFailed is left on any throwable and goes to cleanup.
                                checksDone: {
                                    try {
                                        Method method = nameOwner.getMethod(nameMethodName, nameParamTypes);
                                        Object reportedName;
                                        try {
                                            method.setAccessible(true);
                                            reportedName = method.invoke(zipFile, nameArgs);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        // The archive must report exactly the path it was opened
                                        // with. On a mismatch, failed is set and no entry is
                                        // checked.
                                        if (!((String) reportedName).equals(archivePath)) {
                                            failed = 1;
                                            break checksDone;
                                        }
                                    } catch (Throwable ex) {
                                        primaryError = ex;
                                        break checkFailed;
                                    }
                                    short entriesClassSeed = (short) (SaltMask.value() ^ (0x48c0be53 ^ 0x48c0ecf5));
                                    short entriesClassShift = (short) (SaltMask.value() ^ (0x7d6f57d4 ^ 0x4861a3d6 ^ 0x350efdd0));
                                    int[] entriesClassChars = new int["".length()];
                                    CharCursor entriesClassCursor = new CharCursor("");
                                    int entriesClassLength = 0;
                                    while (entriesClassCursor.hasNext()) {
                                        int ch = entriesClassCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Adds seed, position and shift to each decoded value.
                                        entriesClassChars[entriesClassLength] = codec.encode(entriesClassSeed + entriesClassLength + codec.decode(ch) + entriesClassShift);
                                        entriesClassLength++;
                                    }
                                    String entriesClassName = new String(entriesClassChars, 0, entriesClassLength);
                                    Class entriesOwner;
                                    Class[] entriesParamTypes;
                                    Object[] entriesArgs;
                                    try {
                                        entriesOwner = Class.forName(entriesClassName);
                                        entriesParamTypes = new Class[0];
                                        entriesArgs = new Object[0];
                                    } catch (Throwable ex) {
                                        primaryError = ex;
                                        break checkFailed;
                                    }
                                    short entriesMethodSeed = (short) (NameMask.value() ^ (0x6aa77df2 ^ 0x48e4b0e4 ^ 0x2243d913));
                                    int[] entriesMethodChars = new int["".length()];
                                    CharCursor entriesMethodCursor = new CharCursor("");
                                    int entriesMethodLength = 0;
                                    while (entriesMethodCursor.hasNext()) {
                                        int ch = entriesMethodCursor.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Adds three times the seed plus the position to each
                                        // decoded value.
                                        entriesMethodChars[entriesMethodLength] = codec.encode(entriesMethodSeed + entriesMethodSeed + entriesMethodSeed + entriesMethodLength + codec.decode(ch));
                                        entriesMethodLength++;
                                    }
                                    String entriesMethodName = new String(entriesMethodChars, 0, entriesMethodLength);
                                    try {
                                        Method method = entriesOwner.getMethod(entriesMethodName, entriesParamTypes);
                                        Object entriesValue;
                                        try {
                                            method.setAccessible(true);
                                            entriesValue = method.invoke(zipFile, entriesArgs);
                                        } catch (InvocationTargetException ex) {
                                            throw ex.getCause();
                                        }
                                        Enumeration entries = (Enumeration) entriesValue;
                                        // The loop does not stop on a false result, so matched
                                        // keys of later entries are still removed from remaining.
                                        while (entries.hasMoreElements()) {
                                            // verifyEntry rethrows any throwable it meets, and the
                                            // catch below turns that into the cleanup path.
                                            if (verifyEntry((ZipEntry) entries.nextElement(), remaining)) {
                                                continue;
                                            }
                                            failed = 1;
                                        }
                                    } catch (Throwable ex) {
                                        primaryError = ex;
                                        break checkFailed;
                                    }
                                }
                                // closeClassMask is a pure constant, so only NameMask.value()
                                // varies the argument.
                                int closeClassMask = 0x2a1f5e05 ^ 0x2a1f4dd1;
                                String closeClassName = DigestUtil.decode("", (short) (NameMask.value() ^ closeClassMask));
                                Class closeOwner;
                                Class[] closeParamTypes;
                                Object[] closeArgs;
                                try {
                                    if (false) {
                                        throw (ZipException) null;
                                    }
                                    closeOwner = Class.forName(closeClassName);
                                    closeParamTypes = new Class[0];
                                    closeArgs = new Object[0];
                                } catch (ZipException ex) {
                                    zipError = ex;
                                    break zipFailure;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break ioFailure;
                                } catch (Exception ex) {
                                    otherError = ex;
                                    continue;
                                }
                                short closeMethodSeed = (short) (WordMask.value() ^ (0x5ebe8f73 ^ 0x5d8d9fb ^ 0xa49993ee));
                                short closeMethodShift = (short) (WordMask.value() ^ (0x4e40debb ^ 0x667912b ^ 0xb7d8cc6f));
                                int[] closeMethodChars = new int["".length()];
                                CharCursor closeMethodCursor = new CharCursor("");
                                int closeMethodLength = 0;
                                while (closeMethodCursor.hasNext()) {
                                    int ch = closeMethodCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Subtracts the seed plus the position, then the shift, from
                                    // each decoded value.
                                    closeMethodChars[closeMethodLength] = codec.encode(codec.decode(ch) - (closeMethodSeed + closeMethodLength) - closeMethodShift);
                                    closeMethodLength++;
                                }
                                String closeMethodName = new String(closeMethodChars, 0, closeMethodLength);
                                try {
                                    Method method = closeOwner.getMethod(closeMethodName, closeParamTypes);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zipFile, closeArgs);
                                        // After a successful close the loop moves on to the next
                                        // archive. This is the only way out of the body that
                                        // leaves both failed and primaryError untouched.
                                        continue;
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getCause();
                                    }
                                } catch (ZipException ex) {
                                    zipError = ex;
                                    break zipFailure;
                                } catch (IOException ex) {
                                    ioError = ex;
                                    break ioFailure;
                                } catch (Exception ex) {
                                    otherError = ex;
                                    continue;
                                }
                            }
                        }
                        // A check failed: close the archive, keep any close error as suppressed and rethrow.
                        short cleanupClassSeed = (short) (CharMask.value() ^ (0x1cf3390a ^ 0x3652fe75 ^ 0x2aa1c3bf));
                        int[] cleanupClassChars = new int["".length()];
                        CharCursor cleanupClassCursor = new CharCursor("");
                        int cleanupClassLength = 0;
                        while (cleanupClassCursor.hasNext()) {
                            int ch = cleanupClassCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The offset is seed XOR position, subtracted from each decoded value.
                            cleanupClassChars[cleanupClassLength] = codec.encode(codec.decode(ch) - (cleanupClassSeed ^ cleanupClassLength));
                            cleanupClassLength++;
                        }
                        String cleanupClassName = new String(cleanupClassChars, 0, cleanupClassLength);
                        // closed is left when the close succeeds, which skips the suppressed
                        // error. closeFailed is left when the close method cannot be resolved,
                        // which falls into the addSuppressed step. A throwing close reaches that
                        // step too.
                        closed: {
                            Throwable closeError;
                            closeFailed: {
                                Class cleanupOwner;
                                Class[] cleanupParamTypes;
                                Object[] cleanupArgs;
                                try {
                                    cleanupOwner = Class.forName(cleanupClassName);
                                    cleanupParamTypes = new Class[0];
                                    cleanupArgs = new Object[0];
                                } catch (Throwable ex) {
                                    closeError = ex;
                                    break closeFailed;
                                }
                                String cleanupMethodName = StringDecoderD.decodeStringXor("",
                                        (short) (NameMask.value() ^ (0x163b88c9 ^ 0x163b9c2e)),
                                        (short) (NameMask.value() ^ (0x5a03c78b ^ 0x75efcb7c ^ 0x2fec7618)));
                                try {
                                    Method method = cleanupOwner.getMethod(cleanupMethodName, cleanupParamTypes);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zipFile, cleanupArgs);
                                        break closed;
                                    } catch (InvocationTargetException ex) {
                                        throw ex.getCause();
                                    }
                                } catch (Throwable ex) {
                                    closeError = ex;
                                }
                            }
                            try {
                                if (false) {
                                    throw (ZipException) null;
                                }
                                // Attaches the close error to the check error so that both travel
                                // together. addSuppressed rejects the throwable itself with
                                // IllegalArgumentException, which the Exception catch below turns
                                // into a skip.
                                primaryError.addSuppressed(closeError);
                            } catch (ZipException ex) {
                                zipError = ex;
                                break zipFailure;
                            } catch (IOException ex) {
                                ioError = ex;
                                break ioFailure;
                            } catch (Exception ex) {
                                otherError = ex;
                                continue;
                            }
                        }
                        try {
                            // Rethrowing into the local catches sorts the check error.
                            // ZipException reaches failed = 1 through zipFailure. IOException
                            // falls through to failed = 1 and continue. Other Exceptions skip the
                            // archive. An Error leaves verifyAll through the outer catch.
                            throw primaryError;
                        } catch (ZipException ex) {
                            zipError = ex;
                            break zipFailure;
                        } catch (IOException ex) {
                            ioError = ex;
                        } catch (Exception ex) {
                            otherError = ex;
                            continue;
                        }
                    }
                    // Reached by break ioFailure or by an IOException from the rethrow above.
                    failed = 1;
                    continue;
                }
                // Reached only by break zipFailure.
                failed = 1;
            }
            // Iterating over a copy lets the loop remove keys from remaining without a
            // ConcurrentModificationException.
            Map snapshot = new TreeMap<>(remaining);
            for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                // The stored table is looked up again for every key. A failed lookup leaves it
                // null, and the get below then throws NullPointerException.
                String storedHolderName = NameDecoder.decodeFirst("", (short) (ValueMask.value() ^ (0x6d789e64 ^ 0x6d78f269)));
                String storedFieldName = NameDecoder.decodeSecond("", (short) (WordMask.value() ^ (0x4bd79ed9 ^ 0xb4282feb)));
                Object storedTable;
                try {
                    Class<?> holder = Class.forName(storedHolderName);
                    Field field;
                    if (0 != 0) {
                        field = holder.getField(storedFieldName);
                    } else {
                        field = holder.getDeclaredField(storedFieldName);
                    }
                    field.setAccessible(true);
                    storedTable = field.get(null);
                } catch (Throwable e) {
                    storedTable = null;
                }
                Long stored = (Long) ((Map) storedTable).get(entry.getKey());
                // A key missing from the stored table marks failure and ends the filtering, so the
                // remaining keys stay in remaining.
                if (stored == null) {
                    failed = 1;
                    break;
                }
                long storedValue = stored;
                // The mask is 0xFFFFFFFF00000000L and the shift is 32. Since << binds tighter than
                // &, and & tighter than ^, this tests (v & mask) ^ (v << 32), the high half of v
                // against its low half moved up. Keys whose value has different halves are
                // removed; equal halves keep the key. Example: 0x0000000500000005 gives 0 and
                // stays, while 0x0000000100000002 gives 0x0000000300000000 and is removed.
                if (((0x1fcca19778f954cdL ^ 0xe0335e6878f954cdL) & storedValue
                        ^ storedValue << (0x334cca5d ^ 0x9683417 ^ 0x3a24fe6a)) != 0L) {
                    remaining.remove(entry.getKey());
                }
            }
            snapshot.clear();
            // A nonempty remaining map selects failure whatever failed holds; otherwise failed
            // alone decides. Both zero leads to the pass branch.
            if ((remaining.size() != 0 ? 1 : failed) != 0) {
                short failClassSeed = (short) (KeyMask.value() ^ (0x3bde0881 ^ 0xc42189b7));
                short failClassShift = (short) (KeyMask.value() ^ (0x206ec195 ^ 0xdf913fa5));
                int[] failClassChars = new int["".length()];
                CharCursor failClassCursor = new CharCursor("");
                int failClassLength = 0;
                while (failClassCursor.hasNext()) {
                    int ch = failClassCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    failClassChars[failClassLength] = codec.encode(failClassSeed + failClassLength + codec.decode(ch) - failClassShift);
                    failClassLength++;
                }
                String failClassName = new String(failClassChars, 0, failClassLength);
                short failMethodSeed = (short) (ValueMask.value() ^ (0x6cee231 ^ 0x7df0badf ^ 0x7b3e78eb));
                short failMethodStep = (short) (ValueMask.value() ^ (0x14bef3b8 ^ 0x14be868e));
                int[] failMethodChars = new int["".length()];
                CharCursor failMethodCursor = new CharCursor("");
                int failMethodLength = 0;
                while (failMethodCursor.hasNext()) {
                    int ch = failMethodCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.decode(ch);
                    short[] table = KeyTable.entries;
                    // Subtracts table[i % len] ^ (i * step + seed) from each decoded value.
                    failMethodChars[failMethodLength] = codec.encode(code - (table[failMethodLength % table.length] ^ failMethodLength * failMethodStep + failMethodSeed));
                    failMethodLength++;
                }
                String failMethodName = new String(failMethodChars, 0, failMethodLength);
                InvocationTargetException invocationError;
                // resolved is left once a callback Method is found. invokeFailed is left on an
                // InvocationTargetException, which leads to DigestUtil.handleFailure. Every other
                // Exception returns from verifyAll without a callback.
                invokeFailed: {
                    int takesContext;
                    Method callback;
                    Exception otherError;
                    resolved: {
                        Class callbackOwner;
                        try {
                            // Unreachable; it only makes the InvocationTargetException catch legal
                            // for this try block.
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            callbackOwner = Class.forName(failClassName);
                            takesContext = 0;
                            try {
                                // getDeclaredMethod finds methods of any access declared on that
                                // class itself. A NoSuchMethodException is caught here, so control
                                // drops to the lookup that takes a context.
                                callback = callbackOwner.getDeclaredMethod(failMethodName);
                                break resolved;
                            } catch (NoSuchMethodException ex) {}
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            // Returns from verifyAll; no callback runs.
                            return;
                        }
                        // No parameterless callback: fall back to one that takes a context.
                        takesContext = 1;
                        short contextTypeSeed = (short) (ValueMask.value() ^ (0x158c54e1 ^ 0x26d0a144 ^ 0x335c9ca5));
                        int[] contextTypeChars = new int["".length()];
                        CharCursor contextTypeCursor = new CharCursor("");
                        int contextTypeLength = 0;
                        while (contextTypeCursor.hasNext()) {
                            int ch = contextTypeCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            short[] table = KeyTable.entries;
                            // Subtracts table[i % len] ^ (seed + i) from each decoded value.
                            contextTypeChars[contextTypeLength] = codec.encode(code - (table[contextTypeLength % table.length] ^ contextTypeSeed + contextTypeLength));
                            contextTypeLength++;
                        }
                        String contextTypeName = new String(contextTypeChars, 0, contextTypeLength);
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // Needs a method of the same name taking exactly the resolved type. If
                            // neither form exists, the NoSuchMethodException ends the call through
                            // the Exception catch.
                            callback = callbackOwner.getDeclaredMethod(failMethodName, Class.forName(contextTypeName));
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    }
                    // takesContext records which lookup succeeded, so the matching argument list
                    // is built.
                    if (takesContext != 0) {
                        Object[] callbackArgs;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            callbackArgs = new Object[1];
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                        String contextSourceName = StringDecoderB.decodePair("",
                                (short) (KeyMask.value() ^ (0x6fe9a5ed ^ 0x1cc082a4 ^ 0x8cd680de)),
                                (short) (KeyMask.value() ^ (0x17b12e0d ^ 0x2b2eec4b ^ 0xc360739f)));
                        Class contextSource;
                        Class[] contextParamTypes;
                        Object[] contextArgs;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            contextSource = Class.forName(contextSourceName);
                            contextParamTypes = new Class[0];
                            contextArgs = new Object[0];
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                        short contextMethodSeed = (short) (ShiftMask.value() ^ (0x11feaf4f ^ 0xee0158e9));
                        int[] contextMethodChars = new int["".length()];
                        CharCursor contextMethodCursor = new CharCursor("");
                        int contextMethodLength = 0;
                        while (contextMethodCursor.hasNext()) {
                            int ch = contextMethodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts three times the seed plus the position from each decoded
                            // value.
                            contextMethodChars[contextMethodLength] = codec.encode(codec.decode(ch) - (contextMethodSeed + contextMethodSeed + contextMethodSeed + contextMethodLength));
                            contextMethodLength++;
                        }
                        String contextMethodName = new String(contextMethodChars, 0, contextMethodLength);
                        try {
                            Method contextGetter = contextSource.getDeclaredMethod(contextMethodName, contextParamTypes);
                            Object context;
                            try {
                                contextGetter.setAccessible(true);
                                // The context comes from a static no-argument method, hence the
                                // null receiver.
                                context = contextGetter.invoke(null, contextArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            // Throws ClassCastException if the getter returns something other than
                            // a Context, and that Exception ends the call with no callback.
                            callbackArgs[0] = (Context) context;
                            // Invoked as a static method. The callback's own exceptions arrive as
                            // InvocationTargetException and go to handleFailure.
                            callback.invoke(null, callbackArgs);
                            return;
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    } else {
                        try {
                            // Static, no-argument form. Its exceptions take the same path as in
                            // the context form.
                            callback.invoke(null);
                            return;
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    }
                }
                // Passes the exception thrown inside the callback, not the reflection wrapper, to
                // DigestUtil.handleFailure. When the callback completes, this line is never
                // reached.
                DigestUtil.handleFailure(invocationError.getTargetException());
            } else {
                // Mirrors the failure branch with its own class and method names. The context type
                // and context source are resolved through different decoders here.
                String passClassName = KeyTable.decodeName("", (short) (ShiftMask.value() ^ (0x397e06f3 ^ 0xc681b3f0)));
                String passMethodName = CipherId.decodeShiftedString("", (short) (KeyMask.value() ^ (0x30d023eb ^ 0x5c346e2f ^ 0x931b93df)),
                        (short) (KeyMask.value() ^ (0x1adf37a5 ^ 0x3d0f1357 ^ 0xd82ff7d3)));
                InvocationTargetException invocationError;
                invokeFailed: {
                    int takesContext;
                    Method callback;
                    Exception otherError;
                    resolved: {
                        Class callbackOwner;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // Class.forName may initialize the callback's class before either
                            // method lookup runs.
                            callbackOwner = Class.forName(passClassName);
                            takesContext = 0;
                            try {
                                // The parameterless form is tried first. Only a
                                // NoSuchMethodException leads to the context-taking lookup.
                                callback = callbackOwner.getDeclaredMethod(passMethodName);
                                break resolved;
                            } catch (NoSuchMethodException ex) {}
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                        // No parameterless callback: fall back to one that takes a context.
                        takesContext = 1;
                        String contextTypeName = StringDecoderB.decodeKeyed("",
                                (short) (ValueMask.value() ^ (0x1bb0440f ^ 0x12437854 ^ 0x9f3046b)));
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            // Same fallback rule: an exact single parameter of the resolved type,
                            // otherwise verifyAll returns quietly.
                            callback = callbackOwner.getDeclaredMethod(passMethodName, Class.forName(contextTypeName));
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    }
                    if (takesContext != 0) {
                        Object[] callbackArgs;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            callbackArgs = new Object[1];
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                        String contextSourceName = CipherId.decodeMaskedString("", (short) (KeyMask.value() ^ (0x745a27fa ^ 0x8ba5e87d)),
                                (short) (KeyMask.value() ^ (0x5259152 ^ 0xfada42e2)));
                        Class contextSource;
                        Class[] contextParamTypes;
                        Object[] contextArgs;
                        try {
                            if (false) {
                                throw (InvocationTargetException) null;
                            }
                            contextSource = Class.forName(contextSourceName);
                            contextParamTypes = new Class[0];
                            contextArgs = new Object[0];
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                            break invokeFailed;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                        short contextMethodSeed = (short) (SaltMask.value() ^ (0x5e09a723 ^ 0x244ff5de ^ 0x7a4605e5));
                        int[] contextMethodChars = new int["".length()];
                        CharCursor contextMethodCursor = new CharCursor("");
                        int contextMethodLength = 0;
                        while (contextMethodCursor.hasNext()) {
                            int ch = contextMethodCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts the seed plus the position from each decoded value.
                            contextMethodChars[contextMethodLength] = codec.encode(codec.decode(ch) - (contextMethodSeed + contextMethodLength));
                            contextMethodLength++;
                        }
                        String contextMethodName = new String(contextMethodChars, 0, contextMethodLength);
                        try {
                            Method contextGetter = contextSource.getDeclaredMethod(contextMethodName, contextParamTypes);
                            Object context;
                            try {
                                contextGetter.setAccessible(true);
                                // Static getter invoked with a null receiver. Its own exception is
                                // unwrapped and, being an Exception, ends the call without a
                                // callback.
                                context = contextGetter.invoke(null, contextArgs);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            callbackArgs[0] = (Context) context;
                            // The pass callback gets the Context as its only argument. Exceptions
                            // it throws reach handleFailure below.
                            callback.invoke(null, callbackArgs);
                            return;
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    } else {
                        try {
                            // Parameterless pass callback, invoked as static.
                            callback.invoke(null);
                            return;
                        } catch (InvocationTargetException ex) {
                            invocationError = ex;
                        } catch (Exception ex) {
                            otherError = ex;
                            return;
                        }
                    }
                }
                // Called only when the pass callback itself threw. It receives that exception
                // unwrapped.
                DigestUtil.handleFailure(invocationError.getTargetException());
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the same throwable type that was raised
            // inside.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time. Callers let T be inferred as
        // RuntimeException, so checked throwables pass without a throws clause. The method always
        // throws and never returns the declared RuntimeException.
        throw (T) thrown;
    }
}
