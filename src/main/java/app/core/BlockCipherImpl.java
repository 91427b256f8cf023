/*
 * Implements a two-word block codec. The constructor turns a key into round keys. encodeInto and
 * decodeInto each get two int words from the input at offset and offset + half, run them through
 * one round per round key and write them back to the output. Every word read, word write, two-int
 * transform and the key schedule call is found at run time with Class.forName and
 * getDeclaredMethod or getMethod, using names decoded by seed-driven helpers, and then invoked
 * reflectively; the InvocationTargetException cause is rethrown. decodeInto uses the round keys
 * first to last and encodeInto last to first with the arithmetic reversed. reset alters the shared
 * roundKeys array in place, so every later call uses the altered keys.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Word-oriented block cipher whose primitives (word reads and writes, rotations,
 * key schedule) are resolved and invoked reflectively.
 */
public class BlockCipherImpl implements ByteCodec {

    /**
     * Supplies the sizes and amounts the cipher reads. half is bytes per word, so a block is
     * 2*half bytes. height sets the round key count. count and mode are the amounts passed to the
     * two-int methods in each round. width is reported by size. A reflectively found getter on it
     * lists the accepted key lengths.
     */
    public final MethodDispatcher params;
    /**
     * Holds one entry per round. The constructor fills it once; encodeInto reads it in reverse,
     * decodeInto reads it in order, and reset overwrites it in place. Its length is params.height
     * plus the number of key words minus 2.
     */
    public final int[] roundKeys;

    /**
     * The key schedule runs inside the constructor, so any exception from the invoked schedule
     * method surfaces from the constructor unchanged and no instance is created.
     */
    public BlockCipherImpl(byte[] key, MethodDispatcher params) throws Throwable {
        // Assigned before the reflective call because that call runs with this as receiver, and
        // the invoked method can reach params through it.
        this.params = params;
        short classSeed = (short) (ClassSeed.value() ^ (0x152996ec ^ 0xead61182));
        int[] classChars = new int["".length()];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        // Rebuilds the class name one code point at a time. Each CharMapper index gets added to it
        // the mask entry at that position (wrapping with %) XORed with twice the seed plus the
        // position, and is then mapped back to a code point.
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int index = mapper.toIndex(code);
            short[] mask = StringTable.mask;
            classChars[classLength] = mapper.fromIndex((mask[classLength % mask.length] ^ classSeed + classSeed + classLength) + index);
            classLength++;
        }
        // Loads the class named by the decoded code points; a name that does not resolve throws
        // ClassNotFoundException out of the constructor.
        Class<?> schedulerType = Class.forName(new String(classChars, 0, classLength));
        Class[] schedulerTypes = {byte[].class};
        Object[] schedulerArguments = {key};
        int nameKey = IndexSeed.value() ^ (0x147d3a3e ^ 0x4c4fe795);
        // getDeclaredMethod finds a method of any access declared directly on that class with a
        // single byte[] parameter; its name comes from two seed-derived shorts.
        Method scheduler = schedulerType.getDeclaredMethod(ObscuredText.decode("", (short) (MethodSeed.value() ^ nameKey),
                (short) (MethodSeed.value() ^ (0x615b81e ^ 0x6d6fd4f8 ^ 0x9485c6f0))), schedulerTypes);
        Object scheduled;
        try {
            scheduler.setAccessible(true);
            // Passing this as receiver requires schedulerType to be this class or one of its
            // supertypes, since invoke rejects a receiver that is not an instance of the declaring
            // class with IllegalArgumentException.
            scheduled = scheduler.invoke(this, schedulerArguments);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the exception the invoked method
            // itself threw rather than InvocationTargetException.
            throw e.getCause();
        }
        // The invoked method must return an int[], or this cast throws ClassCastException;
        // roundKeys is final, so this is its only assignment.
        roundKeys = (int[]) scheduled;
    }

    /**
     * Rotates b left by i within a word of half*8 bits. Example with half 4:
     * rotateLeft(0x12345678, 8) is 0x34567812, because the top byte 0x12 pushed out by << comes
     * back through >>> 24. Java masks int shift distances to five bits, so with i 0 the right
     * shift is by 32 & 31 = 0 and the result is b itself.
     */
    private int rotateLeft(int b, int i) {
        return (b << i) | (b >>> ( this.params.half*8 - i));
    }

    /**
     * Expands the key into params.height + words - 2 round keys, where words is key.length / half.
     * The last key word becomes sk[0] and the other words fill a rolling keyWords ring. Each later
     * subkey mixes the previous subkey with a freshly updated ring word. Throws
     * IllegalArgumentException when key.length is not among the dispatcher's listed sizes.
     */
    private int[] scheduleKeys(byte[] key) throws Throwable {
        MethodDispatcher dispatcher = params;
        int stepKey = FieldSeed.value() ^ 0xab2f96d1;
        short classSeed = (short) (LengthSeed.value() ^ (0x2cc932cf ^ 0x2cc911cd));
        short classStep = (short) (LengthSeed.value() ^ stepKey);
        int[] classChars = new int["".length()];
        CodePointCursor classCursor = new CodePointCursor("");
        int classLength = 0;
        // Decodes the dispatcher class name. Here the term subtracted from each index is the mask
        // entry XOR (position times classStep plus classSeed), because * and + bind tighter than
        // ^.
        while (classCursor.hasNext()) {
            int code = classCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int index = mapper.toIndex(code);
            short[] mask = StringTable.mask;
            classChars[classLength] = mapper.fromIndex(index - (mask[classLength % mask.length] ^ classLength * classStep + classSeed));
            classLength++;
        }
        // The sizes getter is looked up on this class but invoked on params, so params must be an
        // instance of the class that declares the getter.
        Class<?> dispatcherType = Class.forName(new String(classChars, 0, classLength));
        Class[] noTypes = new Class[0];
        Object[] noArguments = new Object[0];
        short sizesSeed = (short) (NameSeed.value() ^ (0x55a0ad6b ^ 0x17b54ed4 ^ 0x4215cecf));
        int[] sizesChars = new int["".length()];
        CodePointCursor sizesCursor = new CodePointCursor("");
        int sizesLength = 0;
        while (sizesCursor.hasNext()) {
            int code = sizesCursor.next();
            CharMapper mapper = CharMapper.of(code);
            int index = mapper.toIndex(code);
            short[] mask = StringTable.mask;
            sizesChars[sizesLength] = mapper.fromIndex(index - (mask[sizesLength % mask.length] ^ sizesSeed + sizesLength));
            sizesLength++;
        }
        // getMethod, unlike the getDeclaredMethod calls elsewhere, finds only public methods but
        // includes inherited ones; the getter must take no arguments.
        Method sizesGetter = dispatcherType.getMethod(new String(sizesChars, 0, sizesLength), noTypes);
        Object sizesResult;
        try {
            sizesGetter.setAccessible(true);
            // Called on params itself, so the accepted lengths depend on that dispatcher instance.
            // The result must be an int[] whose entries are compared with key.length in bytes.
            sizesResult = sizesGetter.invoke(dispatcher, noArguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] validSizes = (int[]) sizesResult;
        // The first entry equal to key.length wins and the method returns from inside the loop, so
        // duplicates or the order of validSizes do not change the result.
        for (int validSize : validSizes) {
            if (key.length == validSize) {
                int half = params.half;
                // Integer division, so key bytes past words*half are never read. Example: half 4
                // and a 16-byte key give words 4.
                int words = key.length / half;
                // Sets the round key count. With words 4 and params.height 32, for example, sk has
                // 34 entries; sk[0] is set just below and the loop further down fills sk[1]
                // onward.
                int[] sk = new int[params.height + words - 2];
                // Gets the word at offset (words-1)*half, the last whole word of the key (offset
                // 12 for a 16-byte key and half 4), from a method found at run time; that word
                // becomes the first round key.
                Class<?> firstReaderType = Class.forName(HiddenText.decode("", (short) (MethodSeed.value() ^ (0x2acbb311 ^ 0x2f4f4f2f ^ 0xfa7b518d)),
                        (short) (MethodSeed.value() ^ (0x28115ee0 ^ 0x2e700d8c ^ 0xf99e9a59))));
                Class[] firstTypes = new Class[0x4a3991af ^ 0x71626adc ^ 0x3b5bfb70];
                firstTypes[0] = byte[].class;
                firstTypes[1] = int.class;
                firstTypes[0xd279940 ^ 0x3dda94b9 ^ 0x30fd0dfb] = int.class;
                Object[] firstArguments = new Object[0x736f4d29 ^ 0x736f4d2a];
                firstArguments[0] = key;
                firstArguments[1] = (words - 1) * half;
                firstArguments[0xd34de1e ^ 0x10337083 ^ 0x1d07ae9f] = half;
                Method firstReader = firstReaderType.getDeclaredMethod(StringTable.decodeShifted("",
                        (short) (OffsetSeed.value() ^ (0x6309bfc4 ^ 0x6309ef9d))), firstTypes);
                Object firstWord;
                try {
                    firstReader.setAccessible(true);
                    // A null receiver works only for a static method; for an instance method
                    // invoke would throw NullPointerException.
                    firstWord = firstReader.invoke(null, firstArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                sk[0] = (Integer) firstWord;
                // Key bytes as words, read from the end of the key towards its start
                int[] keyWords = new int[words];
                // Fills keyWords[0] to keyWords[words-2] from offsets (words-k-2)*half, so with
                // words 4 and half 4 the offsets are 8, 4 and 0. keyWords[words-1] stays zero
                // here. When words > 1, the first step of the next loop writes it (l = (0+3)%4 =
                // 3) before it is first read at k = words-1, so that zero is never used.
                for (int k = 0; k < words - 1; k++) {
                    int wordOffset = (words - k - 2) * half;
                    // The class and method names are decoded again on every iteration; they depend
                    // only on the seeds, not on k.
                    short readerSeed = (short) (IndexSeed.value() ^ (0xce8f78b ^ 0x3c2ebb4c ^ 0x30c67ace));
                    int[] readerChars = new int["".length()];
                    CodePointCursor readerCursor = new CodePointCursor("");
                    int readerLength = 0;
                    while (readerCursor.hasNext()) {
                        int code = readerCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        readerChars[readerLength] = mapper.fromIndex(mapper.toIndex(code) - (readerSeed + readerSeed + readerLength));
                        readerLength++;
                    }
                    Class<?> wordReaderType = Class.forName(new String(readerChars, 0, readerLength));
                    Class[] wordTypes = new Class[0x7485e82f ^ 0x62190907 ^ 0x169ce12b];
                    wordTypes[0] = byte[].class;
                    wordTypes[1] = int.class;
                    wordTypes[0x8f56190 ^ 0x1fa3d357 ^ 0x1756b2c5] = int.class;
                    Object[] wordArguments = new Object[0x4d11fd84 ^ 0x6f55e992 ^ 0x22441415];
                    wordArguments[0] = key;
                    // wordOffset steps back by half each iteration and reaches 0, the key's first
                    // word, at k = words-2.
                    wordArguments[1] = wordOffset;
                    wordArguments[0x5d4f10b9 ^ 0xe1e0757 ^ 0x535117ec] = half;
                    short wordNameSeed = (short) (MessageSeed.value() ^ (0x73c6da15 ^ 0x8c395595));
                    short wordNameShift = (short) (MessageSeed.value() ^ (0x44f512dc ^ 0xbb0ad589));
                    int[] wordNameChars = new int["".length()];
                    CodePointCursor wordNameCursor = new CodePointCursor("");
                    int wordNameLength = 0;
                    while (wordNameCursor.hasNext()) {
                        int code = wordNameCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        wordNameChars[wordNameLength] = mapper.fromIndex(mapper.toIndex(code) - (wordNameSeed + wordNameLength) + wordNameShift);
                        wordNameLength++;
                    }
                    Method wordReader = wordReaderType.getDeclaredMethod(new String(wordNameChars, 0, wordNameLength), wordTypes);
                    Object word;
                    try {
                        wordReader.setAccessible(true);
                        word = wordReader.invoke(null, wordArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The invoked reader must return an Integer; the cast unboxes it into the
                    // ring.
                    keyWords[k] = (Integer) word;
                }
                // Produces sk[1] through sk[sk.length-1]. Step k reads sk[k] and writes sk[k+1],
                // so the steps must run in this order.
                for (int k = 0; k < sk.length - 1; k++) {
                    // l is the ring slot just behind k: with words 4, k 0 gives l 3 and k 1 gives
                    // l 0. The slot q reads, k % words, was either loaded from the key or written
                    // words-1 steps earlier.
                    int l = (k + words - 1) % words;
                    // When words is 1 the reading loop above runs zero times, so the first q is 0
                    // and only sk[0] comes from key bytes.
                    int q = keyWords[k % words];
                    // params.count is the amount paired with the ring word. params.mode, used at
                    // the subkey step below, is the amount the rounds in encodeInto and decodeInto
                    // pair with the left word.
                    int h = params.count;
                    Class<?> keyRotatorType = Class.forName(HiddenText.decode("",
                            (short) (MethodSeed.value() ^ (0x14f7ef ^ 0x10e2da8c ^ 0xef09e418))));
                    Class[] keyRotateTypes = new Class[0x59397815 ^ 0x7335a58b ^ 0x2a0cdd9c];
                    keyRotateTypes[0] = int.class;
                    keyRotateTypes[1] = int.class;
                    Object[] keyRotateArguments = new Object[0x35b509f9 ^ 0x68ab509c ^ 0x5d1e5967];
                    keyRotateArguments[0] = q;
                    keyRotateArguments[1] = h;
                    Method keyRotator = keyRotatorType.getDeclaredMethod(MaskedText.decode("",
                            (short) (LengthSeed.value() ^ (0x39693bb2 ^ 0x50e55bfc ^ 0x698c3aec)),
                            (short) (LengthSeed.value() ^ (0x398278ac ^ 0x23ddf7e8 ^ 0x1a5fb896))), keyRotateTypes);
                    Object rotatedKeyWord;
                    try {
                        keyRotator.setAccessible(true);
                        // Runs on this with the arguments (q, count); the result must be an
                        // Integer.
                        rotatedKeyWord = keyRotator.invoke(this, keyRotateArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Because + binds tighter than ^, the stored word is (result + sk[k]) ^ k,
                    // mixing in the step index. Example: result 5, sk[k] 3 and k 1 give 8 ^ 1 = 9.
                    // The addition wraps modulo 2^32.
                    keyWords[l] = ((Integer) rotatedKeyWord).intValue() + sk[k] ^ k;
                    int j = k + 1;
                    // The previous subkey is captured before sk[j] is written; since j is k + 1
                    // the two slots never alias.
                    int previous = sk[k];
                    int shift = params.mode;
                    short subkeySeed = (short) (ClassSeed.value() ^ (0x3f35ac90 ^ 0xc0ca5ef0));
                    int[] subkeyChars = new int["".length()];
                    CodePointCursor subkeyCursor = new CodePointCursor("");
                    int subkeyLength = 0;
                    while (subkeyCursor.hasNext()) {
                        int code = subkeyCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        subkeyChars[subkeyLength] = mapper.fromIndex(mapper.toIndex(code) - (subkeySeed + subkeyLength));
                        subkeyLength++;
                    }
                    Class<?> subkeyRotatorType = Class.forName(new String(subkeyChars, 0, subkeyLength));
                    Class[] subkeyRotateTypes = new Class[0x772f1526 ^ 0x758983df ^ 0x2a696fb];
                    subkeyRotateTypes[0] = int.class;
                    subkeyRotateTypes[1] = int.class;
                    Object[] subkeyRotateArguments = new Object[0x36d90270 ^ 0x259ee427 ^ 0x1347e655];
                    subkeyRotateArguments[0] = previous;
                    subkeyRotateArguments[1] = shift;
                    Method subkeyRotator = subkeyRotatorType.getDeclaredMethod(CodedText.decode("",
                            (short) (FieldSeed.value() ^ (0x164c2f14 ^ 0x324764b0 ^ 0xdbf48c6d)),
                            (short) (FieldSeed.value() ^ (0x7026b0b7 ^ 0x8fd91844))), subkeyRotateTypes);
                    Object rotatedSubkey;
                    try {
                        subkeyRotator.setAccessible(true);
                        rotatedSubkey = subkeyRotator.invoke(this, subkeyRotateArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Uses keyWords[l] as just updated in this step, so the ring update must stay
                    // before this line.
                    sk[j] = ((Integer) rotatedSubkey).intValue() ^ keyWords[l];
                }
                // Returned to the reflective call in the constructor, which stores it as
                // roundKeys.
                return sk;
            }
        }
        // Reached only when no entry matched, which is always the case when validSizes is empty.
        // The message wraps the list as printed by Arrays.toString, such as [16, 24, 32].
        throw new IllegalArgumentException(PackedText.decode("",
                (short) (MessageSeed.value() ^ (0x55503ceb ^ 0x6e0e5580 ^ 0xc4a1cd52))) + Arrays.toString(validSizes)
                + SealedText.decode("", (short) (ClassSeed.value() ^ (0x1709ef49 ^ 0xe8f650f8))));
    }

    /**
     * Reverses rotateLeft for the same i and half: with half 4, rotateRight(0x34567812, 8) gives
     * 0x00345678 | 0x12000000 = 0x12345678. With i 0 the left shift by 32 is masked to 0, so b is
     * returned unchanged.
     */
    private int rotateRight(int b, int i) {
        return (b >>> i) | (b << (this.params.half*8 - i));
    }

    /**
     * Runs the rounds in reverse key order and undoes the arithmetic of a decodeInto round. It
     * restores the original words only if the two-int methods resolved here reverse those resolved
     * in decodeInto for the same amounts. Returns 2*half. Reflective failures and exceptions from
     * the invoked methods leave the method unchecked through sneakyThrow.
     */
    @Override
    public int encodeInto(byte[] in, int offset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Read once; the word width sets the second read offset, the second write offset and
            // the return value.
            final int half = this.params.half;
            int leftKey = MethodSeed.value() ^ (0x2efeaeea ^ 0x75cc312d);
            short leftSeed = (short) (NameSeed.value() ^ leftKey);
            short leftShift = (short) (NameSeed.value() ^ (0x77f18b21 ^ 0x77f1f0bd));
            int[] leftChars = new int["".length()];
            CodePointCursor leftCursor = new CodePointCursor("");
            int leftLength = 0;
            while (leftCursor.hasNext()) {
                int code = leftCursor.next();
                CharMapper mapper = CharMapper.of(code);
                leftChars[leftLength] = mapper.fromIndex(mapper.toIndex(code) - (leftSeed + leftLength) - leftShift);
                leftLength++;
            }
            // Resolves the reader class for the left word. Its name decoding subtracts the seed
            // plus the position, then a fixed shift, from each index.
            Class<?> leftReaderType = Class.forName(new String(leftChars, 0, leftLength));
            Class[] leftTypes = new Class[0x632c5f3f ^ 0x632c5f3c];
            leftTypes[0] = byte[].class;
            leftTypes[1] = int.class;
            // This slot index is computed from a seed at run time. The lookup lines up with the
            // call only when it and the matching argument index below both pick the slot left
            // empty.
            leftTypes[IndexSeed.value() ^ 0xa7cd1417] = int.class;
            Object[] leftArguments = new Object[0x50272bc1 ^ 0x50272bc2];
            leftArguments[0] = in;
            leftArguments[1] = offset;
            leftArguments[ClassSeed.value() ^ 0x8b8e4e5] = half;
            Method leftReader = leftReaderType.getDeclaredMethod(MaskedText.decode("", (short) (MessageSeed.value() ^ (0x4ba3cf49 ^ 0xb45c0413))),
                    leftTypes);
            Object leftWord;
            try {
                leftReader.setAccessible(true);
                leftWord = leftReader.invoke(null, leftArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The left word comes from offset and the right word from offset + half, so a block is
            // two words side by side.
            int left = (Integer) leftWord;
            Class<?> rightReaderType = Class.forName(PackedText.decode("",
                    (short) (ClassSeed.value() ^ (0x6201ee44 ^ 0x1c42cfe4 ^ 0x81bcfada)),
                    (short) (ClassSeed.value() ^ (0x745464a8 ^ 0x8bab8a28))));
            Class[] rightTypes = new Class[0x14d7cfb9 ^ 0x2e0b1d1a ^ 0x3adcd2a0];
            rightTypes[0] = byte[].class;
            rightTypes[1] = int.class;
            rightTypes[0x781cc68f ^ 0x781cc68d] = int.class;
            Object[] rightArguments = new Object[0x6d5eb5bd ^ 0x29a0de09 ^ 0x44fe6bb7];
            rightArguments[0] = in;
            rightArguments[1] = offset + half;
            rightArguments[0x3c0b01d3 ^ 0x3c0b01d1] = half;
            Method rightReader = rightReaderType.getDeclaredMethod(CodedText.decode("",
                    (short) (NameSeed.value() ^ (0x4e6a6a36 ^ 0xe7705b9 ^ 0x401d77c5))), rightTypes);
            Object rightWord;
            try {
                rightReader.setAccessible(true);
                rightWord = rightReader.invoke(null, rightArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) rightWord;
            // decodeInto applies roundKeys from index 0 upward, so undoing it walks from the last
            // key down to 0.
            for (int k = this.roundKeys.length-1 ; k >= 0 ; k--) {
                int mode = this.params.mode;
                Class<?> leftRotatorType = Class.forName(CodedText.unscramble("", (short) (LengthSeed.value() ^ (0x7cc98401 ^ 0x7cc99c04))));
                Class[] leftRotateTypes = new Class[0x5c26eb31 ^ 0x5c26eb33];
                leftRotateTypes[0] = int.class;
                leftRotateTypes[1] = int.class;
                Object[] leftRotateArguments = new Object[0x67f4e964 ^ 0x67f4e966];
                // After a decodeInto round, the new left is f(old left) ^ new right, where f is
                // the left-word method decodeInto uses. So right ^ left gives back f(old left),
                // and the method resolved here with params.mode must reverse f for the old left to
                // return.
                leftRotateArguments[0] = right ^ left;
                leftRotateArguments[1] = mode;
                short leftRotateSeed = (short) (NameSeed.value() ^ (0x7044766f ^ 0x3302a57d ^ 0x4346a742));
                short leftRotateShift = (short) (NameSeed.value() ^ (0x31ebdc13 ^ 0x31ebb5f4));
                int[] leftRotateChars = new int["".length()];
                CodePointCursor leftRotateCursor = new CodePointCursor("");
                int leftRotateLength = 0;
                while (leftRotateCursor.hasNext()) {
                    int code = leftRotateCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // Each name index here gains the seed plus the position, minus a fixed shift.
                    leftRotateChars[leftRotateLength] = mapper.fromIndex(leftRotateSeed + leftRotateLength + mapper.toIndex(code) - leftRotateShift);
                    leftRotateLength++;
                }
                Method leftRotator = leftRotatorType.getDeclaredMethod(new String(leftRotateChars, 0, leftRotateLength), leftRotateTypes);
                Object rotatedLeft;
                try {
                    leftRotator.setAccessible(true);
                    rotatedLeft = leftRotator.invoke(this, leftRotateArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                left = (Integer) rotatedLeft;
                // decodeInto sets the new right to (g(old right) + old left) ^ key. XORing with
                // the same key and subtracting the recovered left leaves g(old right). Example: g
                // 10, left 3 and key 6 give 13 ^ 6 = 11 in decodeInto, and here (11 ^ 6) - 3 = 10.
                int x = (this.roundKeys[k] ^ right) - left;
                int count = this.params.count;
                short rightRotateSeed = (short) (OffsetSeed.value() ^ (0x10e8598d ^ 0x4e563924 ^ 0x5ebe335a));
                short rightRotateStep = (short) (OffsetSeed.value() ^ (0x510afc57 ^ 0x510aa420));
                int[] rightRotateChars = new int["".length()];
                CodePointCursor rightRotateCursor = new CodePointCursor("");
                int rightRotateLength = 0;
                while (rightRotateCursor.hasNext()) {
                    int code = rightRotateCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int index = mapper.toIndex(code);
                    short[] mask = StringTable.mask;
                    rightRotateChars[rightRotateLength] = mapper.fromIndex(index - (mask[rightRotateLength % mask.length] ^ rightRotateLength * rightRotateStep + rightRotateSeed));
                    rightRotateLength++;
                }
                Class<?> rightRotatorType = Class.forName(new String(rightRotateChars, 0, rightRotateLength));
                Class[] rightRotateTypes = new Class[0x373b3524 ^ 0x56c3ec33 ^ 0x61f8d915];
                rightRotateTypes[0] = int.class;
                rightRotateTypes[1] = int.class;
                Object[] rightRotateArguments = new Object[0x2cf09ca6 ^ 0x6ada107a ^ 0x462a8cde];
                // The old right is restored only if the method resolved here with params.count
                // reverses the one decodeInto applies to the right word.
                rightRotateArguments[0] = x;
                rightRotateArguments[1] = count;
                Method rightRotator = rightRotatorType.getDeclaredMethod(ObscuredText.decode("",
                        (short) (IndexSeed.value() ^ (0x2a190ef5 ^ 0x540c6b8c ^ 0x7e1524f4))), rightRotateTypes);
                Object rotatedRight;
                try {
                    rightRotator.setAccessible(true);
                    rotatedRight = rightRotator.invoke(this, rightRotateArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                right = (Integer) rotatedRight;
            }
            short leftWriterSeed = (short) (NameSeed.value() ^ (0x166aff9b ^ 0x765aaf60 ^ 0x60307cce));
            short leftWriterStep = (short) (NameSeed.value() ^ (0x7ef8e8b9 ^ 0x7ef88a4e));
            int[] leftWriterChars = new int["".length()];
            CodePointCursor leftWriterCursor = new CodePointCursor("");
            int leftWriterLength = 0;
            while (leftWriterCursor.hasNext()) {
                int code = leftWriterCursor.next();
                CharMapper mapper = CharMapper.of(code);
                leftWriterChars[leftWriterLength] = mapper.fromIndex(mapper.toIndex(code) - (leftWriterLength * leftWriterStep ^ leftWriterSeed));
                leftWriterLength++;
            }
            // Resolves the writer class. Its name decoding subtracts (position times step) XOR
            // seed from each index.
            Class<?> leftWriterType = Class.forName(new String(leftWriterChars, 0, leftWriterLength));
            Class[] leftWriteTypes = new Class[0xcffbf2e ^ 0xcffbf2a];
            leftWriteTypes[0] = int.class;
            leftWriteTypes[1] = byte[].class;
            leftWriteTypes[0x17639b25 ^ 0x17639b27] = int.class;
            leftWriteTypes[0x684db195 ^ 0x684db196] = int.class;
            Object[] leftWriteArguments = new Object[0x328be15e ^ 0x38fce9a2 ^ 0xa7708f8];
            // Writes the final left word at outOffset and, further down, the right word at
            // outOffset + half, the same layout the readers used.
            leftWriteArguments[0] = left;
            leftWriteArguments[1] = out;
            leftWriteArguments[0x7340eb7e ^ 0x7340eb7c] = outOffset;
            leftWriteArguments[0x26629de1 ^ 0x26629de2] = half;
            short leftWriteNameSeed = (short) (MessageSeed.value() ^ (0x75312bbd ^ 0x8acef56b));
            int[] leftWriteNameChars = new int["".length()];
            CodePointCursor leftWriteNameCursor = new CodePointCursor("");
            int leftWriteNameLength = 0;
            while (leftWriteNameCursor.hasNext()) {
                int code = leftWriteNameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                leftWriteNameChars[leftWriteNameLength] = mapper.fromIndex(mapper.toIndex(code) - (leftWriteNameSeed + leftWriteNameSeed + leftWriteNameSeed + leftWriteNameLength));
                leftWriteNameLength++;
            }
            Method leftWriter = leftWriterType.getDeclaredMethod(new String(leftWriteNameChars, 0, leftWriteNameLength), leftWriteTypes);
            try {
                leftWriter.setAccessible(true);
                // Static call with a null receiver whose return value is ignored, so the writer
                // has to place its bytes into out itself.
                leftWriter.invoke(null, leftWriteArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            final int rightOffset = outOffset + half;
            short rightWriterSeed = (short) (NameSeed.value() ^ (0x63b5815d ^ 0x5778f1fd ^ 0x34cd151f));
            int[] rightWriterChars = new int["".length()];
            CodePointCursor rightWriterCursor = new CodePointCursor("");
            int rightWriterLength = 0;
            while (rightWriterCursor.hasNext()) {
                int code = rightWriterCursor.next();
                CharMapper mapper = CharMapper.of(code);
                rightWriterChars[rightWriterLength] = mapper.fromIndex(mapper.toIndex(code) - (rightWriterSeed + rightWriterSeed + rightWriterLength));
                rightWriterLength++;
            }
            Class<?> rightWriterType = Class.forName(new String(rightWriterChars, 0, rightWriterLength));
            Class[] rightWriteTypes = new Class[0x54fd3bf8 ^ 0x54fd3bfc];
            rightWriteTypes[0] = int.class;
            rightWriteTypes[1] = byte[].class;
            rightWriteTypes[0x73a1df3e ^ 0xc245838 ^ 0x7f858704] = int.class;
            rightWriteTypes[0x8c2e198 ^ 0x16381af2 ^ 0x1efafb69] = int.class;
            Object[] rightWriteArguments = new Object[0x592985c7 ^ 0x592985c3];
            rightWriteArguments[0] = right;
            rightWriteArguments[1] = out;
            rightWriteArguments[0x2143ff60 ^ 0x40abf7dc ^ 0x61e808be] = rightOffset;
            rightWriteArguments[0x188fd15 ^ 0x188fd16] = half;
            short rightWriteNameSeed = (short) (LengthSeed.value() ^ (0x446057df ^ 0x446071e5));
            short rightWriteNameShift = (short) (LengthSeed.value() ^ (0x1a05afe1 ^ 0x2eb58781 ^ 0x34b06495));
            int[] rightWriteNameChars = new int["".length()];
            CodePointCursor rightWriteNameCursor = new CodePointCursor("");
            int rightWriteNameLength = 0;
            while (rightWriteNameCursor.hasNext()) {
                int code = rightWriteNameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                rightWriteNameChars[rightWriteNameLength] = mapper.fromIndex(mapper.toIndex(code) - (rightWriteNameSeed + rightWriteNameLength) + rightWriteNameShift);
                rightWriteNameLength++;
            }
            Method rightWriter = rightWriterType.getDeclaredMethod(new String(rightWriteNameChars, 0, rightWriteNameLength), rightWriteTypes);
            try {
                rightWriter.setAccessible(true);
                rightWriter.invoke(null, rightWriteArguments);
                // Number of bytes produced, for example 8 when half is 4; returned only after both
                // writes completed.
                return half * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Catches everything the try body throws, including the checked reflection exceptions
            // and the unwrapped causes, and rethrows it unchanged. The throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Scrambles the round keys with random values so the schedule can no longer be used.
     */
    @Override
    public void reset() {
        // Uses a fresh SecureRandom on each call. Each entry is XORed with an independent random
        // int, changing the keys in place. The array length and the instance stay usable, so later
        // encodeInto and decodeInto calls run with the altered keys.
        SecureRandom secureRandom = new SecureRandom();
        for (int i = 0; i < roundKeys.length; i++) {
            roundKeys[i] = roundKeys[i] ^ secureRandom.nextInt();
        }
    }

    /**
     * Mirrors encodeInto. It gets the same two words, runs one round per key from roundKeys[0]
     * upward, writes the words back in the same layout and returns 2*half.
     */
    @Override
    public int decodeInto(byte[] in, int offset, byte[] out, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            final int half = this.params.half;
            short leftSeed = (short) (FieldSeed.value() ^ (0x54324d95 ^ 0x660baf28 ^ 0xcdc64e18));
            int[] leftChars = new int["".length()];
            CodePointCursor leftCursor = new CodePointCursor("");
            int leftLength = 0;
            while (leftCursor.hasNext()) {
                int code = leftCursor.next();
                CharMapper mapper = CharMapper.of(code);
                leftChars[leftLength] = mapper.fromIndex(leftSeed + leftLength + mapper.toIndex(code));
                leftLength++;
            }
            Class<?> leftReaderType = Class.forName(new String(leftChars, 0, leftLength));
            // The types array length comes from a seed at run time, unlike the constant lengths
            // elsewhere. getDeclaredMethod matches parameter lists exactly, so the length must
            // equal the reader's parameter count.
            Class[] leftTypes = new Class[OffsetSeed.value() ^ (0x19bb64a7 ^ 0xc5dd792c)];
            leftTypes[0] = byte[].class;
            leftTypes[1] = int.class;
            leftTypes[0x1036dcab ^ 0x1036dca9] = int.class;
            Object[] leftArguments = new Object[0x20f3c58a ^ 0x3b53b505 ^ 0x1ba0708c];
            leftArguments[0] = in;
            leftArguments[1] = offset;
            leftArguments[MethodSeed.value() ^ (0x672e746 ^ 0x5d407959)] = half;
            int leftNameKey = MethodSeed.value() ^ 0x5b328bf9;
            short leftNameSeed = (short) (NameSeed.value() ^ (0x3a51ab7d ^ 0x571db1a1 ^ 0x6d4c4827));
            short leftNameStep = (short) (NameSeed.value() ^ leftNameKey);
            int[] leftNameChars = new int["".length()];
            CodePointCursor leftNameCursor = new CodePointCursor("");
            int leftNameLength = 0;
            while (leftNameCursor.hasNext()) {
                int code = leftNameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                short[] mask = StringTable.mask;
                // Each name index here gains the mask entry XOR (twice the seed plus position
                // times step). This is the constructor's mask rule, with a step added.
                leftNameChars[leftNameLength] = mapper.fromIndex((mask[leftNameLength % mask.length] ^ leftNameSeed + leftNameSeed + leftNameLength * leftNameStep) + index);
                leftNameLength++;
            }
            Method leftReader = leftReaderType.getDeclaredMethod(new String(leftNameChars, 0, leftNameLength), leftTypes);
            Object leftWord;
            try {
                leftReader.setAccessible(true);
                leftWord = leftReader.invoke(null, leftArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int left = (Integer) leftWord;
            Class<?> rightReaderType = Class.forName(StringTable.decode("", (short) (ClassSeed.value() ^ (0x4ce65d85 ^ 0x75c032b1 ^ 0xc6d9c58e))));
            Class[] rightTypes = new Class[0x5eb9afaa ^ 0x5eb9afa9];
            rightTypes[0] = byte[].class;
            rightTypes[1] = int.class;
            rightTypes[0x3a9cf981 ^ 0x4f3fc5a0 ^ 0x75a33c23] = int.class;
            Object[] rightArguments = new Object[0x590dbe17 ^ 0x590dbe14];
            rightArguments[0] = in;
            rightArguments[1] = offset + half;
            rightArguments[0x521da446 ^ 0x6995d1a7 ^ 0x3b8875e3] = half;
            short rightNameSeed = (short) (IndexSeed.value() ^ (0x19a43353 ^ 0x19b3cd1b ^ 0x17d408));
            short rightNameShift = (short) (IndexSeed.value() ^ (0x7a1fcc6d ^ 0x7a1f8c4a));
            int[] rightNameChars = new int["".length()];
            CodePointCursor rightNameCursor = new CodePointCursor("");
            int rightNameLength = 0;
            while (rightNameCursor.hasNext()) {
                int code = rightNameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                rightNameChars[rightNameLength] = mapper.fromIndex(rightNameSeed + rightNameLength + mapper.toIndex(code) + rightNameShift);
                rightNameLength++;
            }
            Method rightReader = rightReaderType.getDeclaredMethod(new String(rightNameChars, 0, rightNameLength), rightTypes);
            Object rightWord;
            try {
                rightReader.setAccessible(true);
                rightWord = rightReader.invoke(null, rightArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int right = (Integer) rightWord;
            // Each round key is used once, from index 0 upward; num is the key for this round.
            for (int num : roundKeys) {
                int count = this.params.count;
                short rightRotateSeed = (short) (IndexSeed.value() ^ (0x1b75f9a8 ^ 0x5c186019 ^ 0x476db3c8));
                int[] rightRotateChars = new int["".length()];
                CodePointCursor rightRotateCursor = new CodePointCursor("");
                int rightRotateLength = 0;
                while (rightRotateCursor.hasNext()) {
                    int code = rightRotateCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // Each name index here gains three times the seed plus the position.
                    rightRotateChars[rightRotateLength] = mapper.fromIndex(rightRotateSeed + rightRotateSeed + rightRotateSeed + rightRotateLength + mapper.toIndex(code));
                    rightRotateLength++;
                }
                Class<?> rightRotatorType = Class.forName(new String(rightRotateChars, 0, rightRotateLength));
                Class[] rightRotateTypes = new Class[0x6b1b82b8 ^ 0x77ad099a ^ 0x1cb68b20];
                rightRotateTypes[0] = int.class;
                rightRotateTypes[1] = int.class;
                Object[] rightRotateArguments = new Object[0x1b63cfdd ^ 0x281b80ed ^ 0x33784f32];
                rightRotateArguments[0] = right;
                rightRotateArguments[1] = count;
                Method rightRotator = rightRotatorType.getDeclaredMethod(SealedText.decode("",
                        (short) (MessageSeed.value() ^ (0x40bb8d03 ^ 0x6e3079d8 ^ 0xd17416db))), rightRotateTypes);
                Object rotatedRight;
                try {
                    rightRotator.setAccessible(true);
                    rotatedRight = rightRotator.invoke(this, rightRotateArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Because + binds tighter than ^, this is (result + left) ^ num, with wrapping
                // addition. Example: result 10, left 3 and num 6 give 13 ^ 6 = 11.
                right = ((Integer) rotatedRight).intValue() + left ^ num;
                int mode = this.params.mode;
                Class<?> leftRotatorType = Class.forName(PackedText.unscramble("", (short) (MethodSeed.value() ^ (0x28e6bdf ^ 0xfd71c1bb)),
                        (short) (MethodSeed.value() ^ (0x54bf0678 ^ 0x339011a1 ^ 0x98d0fee1))));
                Class[] leftRotateTypes = new Class[0xb09c3f6 ^ 0x15f30d99 ^ 0x1eface6d];
                leftRotateTypes[0] = int.class;
                leftRotateTypes[1] = int.class;
                Object[] leftRotateArguments = new Object[0x64616acf ^ 0x64616acd];
                leftRotateArguments[0] = left;
                leftRotateArguments[1] = mode;
                short leftRotateSeed = (short) (LengthSeed.value() ^ (0x7bb8a25e ^ 0x550d4ea ^ 0x7ee82813));
                int[] leftRotateChars = new int["".length()];
                CodePointCursor leftRotateCursor = new CodePointCursor("");
                int leftRotateLength = 0;
                while (leftRotateCursor.hasNext()) {
                    int code = leftRotateCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    leftRotateChars[leftRotateLength] = mapper.fromIndex(mapper.toIndex(code) - (leftRotateSeed ^ leftRotateLength));
                    leftRotateLength++;
                }
                Method leftRotator = leftRotatorType.getDeclaredMethod(new String(leftRotateChars, 0, leftRotateLength), leftRotateTypes);
                Object rotatedLeft;
                try {
                    leftRotator.setAccessible(true);
                    rotatedLeft = leftRotator.invoke(this, leftRotateArguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The new left uses the new right just computed, so the two updates must stay in
                // this order; encodeInto relies on it when it XORs right with left.
                left = ((Integer) rotatedLeft).intValue() ^ right;
            }
            // The output layout matches the input: left at outOffset, right at outOffset + half.
            Class<?> leftWriterType = Class.forName(PackedText.decode("", (short) (LengthSeed.value() ^ (0x5b256c61 ^ 0x5b2554b1)),
                    (short) (LengthSeed.value() ^ (0x5f245ae3 ^ 0x40c7ee27 ^ 0x1fe3febc))));
            Class[] leftWriteTypes = new Class[0x322a2872 ^ 0x322a2876];
            leftWriteTypes[0] = int.class;
            leftWriteTypes[1] = byte[].class;
            leftWriteTypes[0x552186ec ^ 0x1ab1a970 ^ 0x4f902f9e] = int.class;
            leftWriteTypes[0x2448ebe5 ^ 0x2448ebe6] = int.class;
            Object[] leftWriteArguments = new Object[0x29ddfc67 ^ 0x11aadda4 ^ 0x387721c7];
            leftWriteArguments[0] = left;
            leftWriteArguments[1] = out;
            leftWriteArguments[0x29c38dcb ^ 0x4c46edab ^ 0x65856062] = outOffset;
            leftWriteArguments[0x2ee5ddfc ^ 0x6f570ad2 ^ 0x41b2d72d] = half;
            Method leftWriter = leftWriterType.getDeclaredMethod(CodedText.decode("", (short) (MethodSeed.value() ^ (0x525a6f47 ^ 0xada58df8))),
                    leftWriteTypes);
            try {
                leftWriter.setAccessible(true);
                leftWriter.invoke(null, leftWriteArguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second word goes directly after the first, half bytes on.
            final int rightOffset = outOffset + half;
            short rightWriterSeed = (short) (IndexSeed.value() ^ (0x4fb983bb ^ 0x7c90fa97 ^ 0x33295439));
            int[] rightWriterChars = new int["".length()];
            CodePointCursor rightWriterCursor = new CodePointCursor("");
            int rightWriterLength = 0;
            while (rightWriterCursor.hasNext()) {
                int code = rightWriterCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                short[] mask = StringTable.mask;
                rightWriterChars[rightWriterLength] = mapper.fromIndex((mask[rightWriterLength % mask.length] ^ rightWriterSeed + rightWriterSeed + rightWriterLength) + index);
                rightWriterLength++;
            }
            Class<?> rightWriterType = Class.forName(new String(rightWriterChars, 0, rightWriterLength));
            Class[] rightWriteTypes = new Class[0x329ad92 ^ 0x329ad96];
            rightWriteTypes[0] = int.class;
            rightWriteTypes[1] = byte[].class;
            rightWriteTypes[0x7436feb9 ^ 0x7436febb] = int.class;
            rightWriteTypes[0x3e9d126b ^ 0x3e9d1268] = int.class;
            Object[] rightWriteArguments = new Object[0x6a2b0401 ^ 0x3461089f ^ 0x5e4a0c9a];
            rightWriteArguments[0] = right;
            rightWriteArguments[1] = out;
            rightWriteArguments[0x8b93a30 ^ 0x8b93a32] = rightOffset;
            rightWriteArguments[0x4aefb01c ^ 0x4aefb01f] = half;
            Method rightWriter = rightWriterType.getDeclaredMethod(ObscuredText.decode("",
                    (short) (IndexSeed.value() ^ (0x7357b03 ^ 0x501aa561 ^ 0x572f82d1)),
                    (short) (IndexSeed.value() ^ (0x42173683 ^ 0x512924bb ^ 0x133e5a97))), rightWriteTypes);
            try {
                rightWriter.setAccessible(true);
                rightWriter.invoke(null, rightWriteArguments);
                return half * 2;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Same unchecked rethrow as encodeInto, so callers can receive checked exceptions that
            // the throws clause does not list.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int size() {
        // Taken from params.width rather than computed from half, so it is whatever the dispatcher
        // reports.
        return params.width;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. T is
        // inferred as RuntimeException at each call site, which lets checked exceptions escape
        // methods that do not declare them. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
