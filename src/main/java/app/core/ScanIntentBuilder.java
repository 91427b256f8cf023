/*
 * Builds an Android Intent that opens a capture activity, gathering options through chainable
 * setters. Most setters store a boxed value in the extras map under a key string computed at call
 * time, either by an inline loop over a CharCursor or by a helper call, and the static initializer
 * computes the format constants and lists the same way at class load. createScanIntent sets the
 * target class, an action, an optional comma-joined format extra and two activity flags, then
 * copies every stored extra into the intent by runtime type, so setters must run before it to take
 * effect.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScanIntentBuilder {
    /**
     * Every static final field below gets its single value in the static initializer, which runs
     * once when the class first loads.
     */
    public static final String FIRST_FORMAT;
    public static final String SECOND_FORMAT;
    public static final String THIRD_FORMAT;
    public static final String FOURTH_FORMAT;
    public static final String FIFTH_FORMAT;
    public static final String SIXTH_FORMAT;
    public static final String SEVENTH_FORMAT;
    public static final String EIGHTH_FORMAT;
    public static final String NINTH_FORMAT;
    public static final String TENTH_FORMAT;
    /**
     * Unmodifiable list of the eleven strings computed at the end of the static initializer, in
     * the order they are computed.
     */
    public static final Collection<String> ALL_FORMATS;
    /**
     * The static initializer assigns null here, so code reading this field must handle null.
     */
    public static final Collection<String> DEFAULT_FORMATS;
    public static final String ELEVENTH_FORMAT;
    public static final String TWELFTH_FORMAT;
    public static final String THIRTEENTH_FORMAT;
    /**
     * Unmodifiable list of five strings built in the static initializer; the list order follows
     * their computation.
     */
    public static final Collection<String> SUPPORTED_FORMATS;
    /**
     * Null until set or until getCaptureClass first runs, which stores defaultCaptureClass() here
     * and reuses it afterwards.
     */
    public Class<?> captureClass;
    /**
     * When null, createScanIntent adds no format extra; when set, its elements are joined with
     * commas in iteration order.
     */
    public Collection<String> desiredBarcodeFormats;
    /**
     * Options copied into each intent by putExtras; putting an existing key replaces its earlier
     * value.
     */
    public final Map<String, Object> extras;

    /**
     * Not final, so a subclass can return a different activity class as the fallback target.
     */
    public Class<?> defaultCaptureClass() {
        return CaptureActivity.class;
    }

    public Class<?> getCaptureClass() {
        if (captureClass == null) {
            captureClass = defaultCaptureClass();
        }
        return captureClass;
    }

    /**
     * Null is accepted and makes the next getCaptureClass call fall back to the default again.
     */
    public ScanIntentBuilder setCaptureClass(Class<?> captureClass) {
        this.captureClass = captureClass;
        return this;
    }

    // Decodes the constant values when the class is loaded.
    static {
        // Every inline loop in this block has one shape: CharCursor yields the source characters
        // in order, CharDecoder.of picks a decoder for each, codeOf turns the character into a
        // number, a key term is added or subtracted, and charOf turns the result back into a
        // character. Each key is a seed XOR a fixed value, cast to short so only its low 16 bits
        // survive, then sign-extended when used in int arithmetic.
        short firstKey = (short) (BaseKeySource.seed() ^ 0x61f9);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int current = firstCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // The added term is key plus position, e.g. key 10 at position 2 passes 10 + 2 + code
            // to charOf, so the same character at different positions gets different arguments.
            firstChars[firstCount] = decoder.charOf(firstKey + firstCount + decoder.codeOf(current));
            firstCount++;
        }
        FIRST_FORMAT = new String(firstChars, 0, firstCount);
        short secondKey = (short) (KeyProviderB.seed() ^ 0xffffde34);
        // A second key from the same seed; it multiplies the position, while secondKey is added
        // twice.
        short secondStep = (short) (KeyProviderB.seed() ^ 0xffffe766);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int current = secondCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            int code = decoder.codeOf(current);
            short[] table = StringDecoder.table;
            // Since + binds tighter than ^, the table entry is XORed with the whole sum: entry 3,
            // key 1, position 2, step 4 gives 3 ^ (1 + 1 + 8) = 9, which is added to the code;
            // position modulo the table length cycles through the table.
            secondChars[secondCount] = decoder.charOf((table[secondCount % table.length] ^ secondKey + secondKey + secondCount * secondStep) + code);
            secondCount++;
        }
        SECOND_FORMAT = new String(secondChars, 0, secondCount);
        short thirdKey = (short) (KeyProviderE.seed() ^ 0xfffff75e);
        int[] thirdChars = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int current = thirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts key plus position, e.g. key 7 at position 3 takes 10 off the code.
            thirdChars[thirdCount] = decoder.charOf(decoder.codeOf(current) - (thirdKey + thirdCount));
            thirdCount++;
        }
        THIRD_FORMAT = new String(thirdChars, 0, thirdCount);
        // This constant comes from a helper call given two seed-derived keys rather than an inline
        // loop; the same holds for the other direct helper assignments below.
        FOURTH_FORMAT = StringDecoderD.addToListSync("", (short) (BaseKeySource.seed() ^ 0x5be8), (short) (BaseKeySource.seed() ^ 0x7613));
        short fifthKey = (short) (KeyProviderD2.seed() ^ 0xd19);
        int[] fifthChars = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthCount = 0;
        while (fifthCursor.hasNext()) {
            int current = fifthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Adds three times the key plus position: key 4 at position 1 adds 13.
            fifthChars[fifthCount] = decoder.charOf(fifthKey + fifthKey + fifthKey + fifthCount + decoder.codeOf(current));
            fifthCount++;
        }
        FIFTH_FORMAT = new String(fifthChars, 0, fifthCount);
        SIXTH_FORMAT = HashUtils.decode("", (short) (KeyProviderF.seed() ^ 0x36f4));
        short seventhKey = (short) (KeyProviderB.seed() ^ 0xffffc744);
        short seventhOffset = (short) (KeyProviderB.seed() ^ 0xffff88af);
        int[] seventhChars = new int["".length()];
        CharCursor seventhCursor = new CharCursor("");
        int seventhCount = 0;
        while (seventhCursor.hasNext()) {
            int current = seventhCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts key plus position and then the offset: key 5, position 2, offset 1 takes 8
            // off.
            seventhChars[seventhCount] = decoder.charOf(decoder.codeOf(current) - (seventhKey + seventhCount) - seventhOffset);
            seventhCount++;
        }
        SEVENTH_FORMAT = new String(seventhChars, 0, seventhCount);
        EIGHTH_FORMAT = Mathx.decode("", (short) (MainKeySource.seed() ^ 0xffffd1ee));
        NINTH_FORMAT = StringCipher.xor("", (short) (KeyProviderF.seed() ^ 0x20ba), (short) (KeyProviderF.seed() ^ 0x539b));
        TENTH_FORMAT = StringDecoderD.decode("", (short) (BaseKeySource.seed() ^ 0x495b));
        ELEVENTH_FORMAT = StringDecoderD.tick("", (short) (MainKeySource.seed() ^ 0xffffc357));
        short twelfthKey = (short) (KeyProviderF.seed() ^ 0x2218);
        short twelfthOffset = (short) (KeyProviderF.seed() ^ 0x7485);
        int[] twelfthChars = new int["".length()];
        CharCursor twelfthCursor = new CharCursor("");
        int twelfthCount = 0;
        while (twelfthCursor.hasNext()) {
            int current = twelfthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Adds key plus position and subtracts the offset: key 5, position 2, offset 1 gives
            // code + 6.
            twelfthChars[twelfthCount] = decoder.charOf(twelfthKey + twelfthCount + decoder.codeOf(current) - twelfthOffset);
            twelfthCount++;
        }
        TWELFTH_FORMAT = new String(twelfthChars, 0, twelfthCount);
        THIRTEENTH_FORMAT = CodecUtils.decode("", (short) (BaseKeySource.seed() ^ 0x4bcd), (short) (BaseKeySource.seed() ^ 0x608a));
        // The five parts of SUPPORTED_FORMATS are computed in order into locals and combined only
        // once all of them exist.
        String supportedFirst = ByteCodec2.decode("", (short) (KeyProviderD.seed() ^ 0xffffa607));
        short supportedSecondKey = (short) (KeyProviderD.seed() ^ 0xffffb790);
        short supportedSecondStep = (short) (KeyProviderD.seed() ^ 0xffffa781);
        int[] supportedSecondChars = new int["".length()];
        CharCursor supportedSecondCursor = new CharCursor("");
        int supportedSecondCount = 0;
        while (supportedSecondCursor.hasNext()) {
            int current = supportedSecondCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Because * binds tighter than ^, this subtracts (position * step) ^ key: position 2,
            // step 3, key 5 gives 6 ^ 5 = 3.
            supportedSecondChars[supportedSecondCount] = decoder.charOf(decoder.codeOf(current) - (supportedSecondCount * supportedSecondStep ^ supportedSecondKey));
            supportedSecondCount++;
        }
        String supportedSecond = new String(supportedSecondChars, 0, supportedSecondCount);
        short supportedThirdKey = (short) (MainKeySource.seed() ^ 0xffffca25);
        int[] supportedThirdChars = new int["".length()];
        CharCursor supportedThirdCursor = new CharCursor("");
        int supportedThirdCount = 0;
        while (supportedThirdCursor.hasNext()) {
            int current = supportedThirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts three times the key plus position.
            supportedThirdChars[supportedThirdCount] = decoder.charOf(decoder.codeOf(current) - (supportedThirdKey + supportedThirdKey + supportedThirdKey + supportedThirdCount));
            supportedThirdCount++;
        }
        String supportedThird = new String(supportedThirdChars, 0, supportedThirdCount);
        short supportedFourthKey = (short) (MainKeySource.seed() ^ 0xffffa0cf);
        int[] supportedFourthChars = new int["".length()];
        CharCursor supportedFourthCursor = new CharCursor("");
        int supportedFourthCount = 0;
        while (supportedFourthCursor.hasNext()) {
            int current = supportedFourthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts twice the key plus position.
            supportedFourthChars[supportedFourthCount] = decoder.charOf(decoder.codeOf(current) - (supportedFourthKey + supportedFourthKey + supportedFourthCount));
            supportedFourthCount++;
        }
        String supportedFourth = new String(supportedFourthChars, 0, supportedFourthCount);
        short supportedFifthKey = (short) (KeyProviderF.seed() ^ 0x78bd);
        short supportedFifthOffset = (short) (KeyProviderF.seed() ^ 0xcc3);
        int[] supportedFifthChars = new int["".length()];
        CharCursor supportedFifthCursor = new CharCursor("");
        int supportedFifthCount = 0;
        while (supportedFifthCursor.hasNext()) {
            int current = supportedFifthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts key plus position and then adds the offset back, so key 5, position 2,
            // offset 4 gives code - 3.
            supportedFifthChars[supportedFifthCount] = decoder.charOf(decoder.codeOf(current) - (supportedFifthKey + supportedFifthCount) + supportedFifthOffset);
            supportedFifthCount++;
        }
        // The fifth string is built inline as the last argument; list order matches supportedFirst
        // through the fifth.
        SUPPORTED_FORMATS = asUnmodifiableList(supportedFirst, supportedSecond, supportedThird, supportedFourth, new String(supportedFifthChars, 0, supportedFifthCount));
        // ALL_FORMATS gathers eleven strings, mixing helper calls and inline loops, in the order
        // passed when the list is created.
        String allFirst = TextDecoder.decode("", (short) (KeyProviderE.seed() ^ 0xffffb32e));
        String allSecond = Mathx.decodeMixed("", (short) (KeyProviderB.seed() ^ 0xffffa8d1), (short) (KeyProviderB.seed() ^ 0xffff8477));
        short allThirdKey = (short) (KeyProviderD.seed() ^ 0xfffff80c);
        int[] allThirdChars = new int["".length()];
        CharCursor allThirdCursor = new CharCursor("");
        int allThirdCount = 0;
        while (allThirdCursor.hasNext()) {
            int current = allThirdCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            allThirdChars[allThirdCount] = decoder.charOf(decoder.codeOf(current) - (allThirdKey + allThirdCount));
            allThirdCount++;
        }
        String allThird = new String(allThirdChars, 0, allThirdCount);
        String allFourth = StringDecoderD.addToListSync("", (short) (MainKeySource.seed() ^ 0xffffff5e), (short) (MainKeySource.seed() ^ 0xffff91b3));
        String allFifth = StringCipher.decode("", (short) (BaseKeySource.seed() ^ 0x1308));
        short allSixthKey = (short) (KeyProviderD.seed() ^ 0xffffb535);
        int[] allSixthChars = new int["".length()];
        CharCursor allSixthCursor = new CharCursor("");
        int allSixthCount = 0;
        while (allSixthCursor.hasNext()) {
            int current = allSixthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Adds twice the key plus position.
            allSixthChars[allSixthCount] = decoder.charOf(allSixthKey + allSixthKey + allSixthCount + decoder.codeOf(current));
            allSixthCount++;
        }
        String allSixth = new String(allSixthChars, 0, allSixthCount);
        short allSeventhKey = (short) (MainKeySource.seed() ^ 0xffff889d);
        short allSeventhOffset = (short) (MainKeySource.seed() ^ 0xffffc1fa);
        int[] allSeventhChars = new int["".length()];
        CharCursor allSeventhCursor = new CharCursor("");
        int allSeventhCount = 0;
        while (allSeventhCursor.hasNext()) {
            int current = allSeventhCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            allSeventhChars[allSeventhCount] = decoder.charOf(decoder.codeOf(current) - (allSeventhKey + allSeventhCount) - allSeventhOffset);
            allSeventhCount++;
        }
        String allSeventh = new String(allSeventhChars, 0, allSeventhCount);
        short allEighthKey = (short) (AuxKeySource.seed() ^ 0x2343);
        int[] allEighthChars = new int["".length()];
        CharCursor allEighthCursor = new CharCursor("");
        int allEighthCount = 0;
        while (allEighthCursor.hasNext()) {
            int current = allEighthCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Subtracts key XOR position, so key 6 at position 3 subtracts 5 and the shift does
            // not grow steadily with position.
            allEighthChars[allEighthCount] = decoder.charOf(decoder.codeOf(current) - (allEighthKey ^ allEighthCount));
            allEighthCount++;
        }
        String allEighth = new String(allEighthChars, 0, allEighthCount);
        String allNinth = StringCipher.xor("", (short) (KeyProviderD.seed() ^ 0xffffd2e6), (short) (KeyProviderD.seed() ^ 0xffffd653));
        String allTenth = StringDecoderD.decode("", (short) (KeyProviderB.seed() ^ 0xffffb263));
        short allEleventhKey = (short) (AuxKeySource.seed() ^ 0xd38);
        int[] allEleventhChars = new int["".length()];
        CharCursor allEleventhCursor = new CharCursor("");
        int allEleventhCount = 0;
        while (allEleventhCursor.hasNext()) {
            int current = allEleventhCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            int code = decoder.codeOf(current);
            short[] table = StringDecoder.table;
            // The table entry is XORed with 2 * key + position, since + binds tighter than ^; the
            // result is then added to the code.
            allEleventhChars[allEleventhCount] = decoder.charOf((table[allEleventhCount % table.length] ^ allEleventhKey + allEleventhKey + allEleventhCount) + code);
            allEleventhCount++;
        }
        ALL_FORMATS = asUnmodifiableList(allFirst, allSecond, allThird, allFourth, allFifth, allSixth, allSeventh, allEighth, allNinth, allTenth, new String(allEleventhChars, 0, allEleventhCount));
        // A static final field must be assigned exactly once in the initializer, so this one is
        // given null explicitly.
        DEFAULT_FORMATS = null;
    }

    /**
     * The capacity only sizes the initial table; the map grows as more extras are added.
     */
    public ScanIntentBuilder() {
        this.extras = new HashMap<>(3);
    }

    /**
     * Returns the live map rather than a copy, so entries removed through it are absent from later
     * intents.
     */
    public Map<String, ?> getExtras() {
        return this.extras;
    }

    /**
     * A null value must not be left in the map when createScanIntent runs, because putExtras calls
     * toString on values of unlisted types.
     */
    public final ScanIntentBuilder addExtra(String str, Object obj) {
        this.extras.put(str, obj);
        return this;
    }

    /**
     * A null prompt is ignored and leaves any earlier prompt in place.
     */
    public final ScanIntentBuilder setPrompt(String str) {
        if (str != null) {
            addExtra(Mathx.decodeOffset("", (short) (KeyProviderB.seed() ^ 0xffff8470), (short) (KeyProviderB.seed() ^ 0xffff80f4)), str);
        }
        return this;
    }

    public ScanIntentBuilder setBeepEnabled(boolean with) {
        // Stored boxed so putExtras can route it to the boolean overload by instanceof.
        Boolean boxed = with;
        short key = (short) (KeyProviderD.seed() ^ 0xffff8fbd);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // The key string is recomputed on every call by subtracting twice the key plus
            // position.
            chars[count] = decoder.charOf(decoder.codeOf(current) - (key + key + count));
            count++;
        }
        addExtra(new String(chars, 0, count), boxed);
        return this;
    }

    public ScanIntentBuilder setTimeout(int value) {
        // Negative values are dropped without error, keeping any earlier timeout; zero is stored.
        if (value >= 0) {
            Integer boxed = value;
            short key = (short) (KeyProviderD.seed() ^ 0xffff9637);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int current = cursor.nextChar();
                CharDecoder decoder = CharDecoder.of(current);
                // Subtracts three times the key plus position from each code.
                chars[count] = decoder.charOf(decoder.codeOf(current) - (key + key + key + count));
                count++;
            }
            addExtra(new String(chars, 0, count), boxed);
        }
        return this;
    }

    public ScanIntentBuilder setBeep(boolean with) {
        Boolean boxed = with;
        // Stored under a key produced by a helper call, with the same boxing as the other boolean
        // setters.
        addExtra(Mathx.decodeMixed("", (short) (MainKeySource.seed() ^ 0xffffa84a), (short) (MainKeySource.seed() ^ 0xfffff37f)), boxed);
        return this;
    }

    public ScanIntentBuilder setOrientationLocked(boolean locked) {
        Boolean boxed = locked;
        // The key comes from a two-key helper call; the boxed Boolean becomes a boolean extra.
        addExtra(TextDecoder.decodePair("", (short) (KeyProviderD2.seed() ^ 0x6569), (short) (KeyProviderD2.seed() ^ 0x48e1)), boxed);
        return this;
    }

    public ScanIntentBuilder setAutoRotate(boolean with) {
        Boolean boxed = with;
        short key = (short) (MainKeySource.seed() ^ 0xffffa526);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            int code = decoder.codeOf(current);
            short[] table = StringDecoder.table;
            // Subtracts the table entry XORed with key plus position: entry 6, key 1, position 2
            // gives 6 ^ 3 = 5.
            chars[count] = decoder.charOf(code - (table[count % table.length] ^ key + count));
            count++;
        }
        addExtra(new String(chars, 0, count), boxed);
        return this;
    }

    public ScanIntentBuilder setDesiredBarcodeFormats(Collection<String> desiredBarcodeFormats) {
        // Keeps the caller's collection itself, so changes made to it before createScanIntent
        // appear in the joined extra.
        this.desiredBarcodeFormats = desiredBarcodeFormats;
        return this;
    }

    public ScanIntentBuilder setDesiredBarcodeFormats(String... desiredBarcodeFormats) {
        // Arrays.asList wraps the varargs array; calling with no arguments gives an empty,
        // non-null list, so the format extra is still added with nothing joined.
        this.desiredBarcodeFormats = Arrays.asList(desiredBarcodeFormats);
        return this;
    }

    public ScanIntentBuilder setResultDisplayDuration(long durationMillis) {
        // Boxed as Long so putExtras stores it with the long overload.
        Long boxed = durationMillis;
        addExtra(TextDecoder.decode("", (short) (KeyProviderD2.seed() ^ 0x5ba0)), boxed);
        return this;
    }

    /**
     * Builds a new Intent on each call; the builder itself changes only in that the capture class
     * may be cached.
     */
    public Intent createScanIntent(Context context) {
        Intent intent = new Intent(context, getCaptureClass());
        short actionKey = (short) (MainKeySource.seed() ^ 0xffff9704);
        short actionOffset = (short) (MainKeySource.seed() ^ 0xffffbe1d);
        int[] actionChars = new int["".length()];
        CharCursor actionCursor = new CharCursor("");
        int actionCount = 0;
        while (actionCursor.hasNext()) {
            int current = actionCursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            // Adds key plus position and subtracts the offset for each character of the action
            // string.
            actionChars[actionCount] = decoder.charOf(actionKey + actionCount + decoder.codeOf(current) - actionOffset);
            actionCount++;
        }
        intent.setAction(new String(actionChars, 0, actionCount));
        if (this.desiredBarcodeFormats != null) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> it = this.desiredBarcodeFormats.iterator();
            while (it.hasNext()) {
                // A comma goes before an element only once the builder is non-empty: A, B, C joins
                // to A,B,C, but a leading empty element leaves it empty, so the next element gets
                // no comma.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(it.next());
            }
            String joined = sb.toString();
            short extraKey = (short) (MainKeySource.seed() ^ 0xffffa1fa);
            short extraStep = (short) (MainKeySource.seed() ^ 0xfffff24a);
            int[] extraChars = new int["".length()];
            CharCursor extraCursor = new CharCursor("");
            int extraCount = 0;
            while (extraCursor.hasNext()) {
                int current = extraCursor.nextChar();
                CharDecoder decoder = CharDecoder.of(current);
                int code = decoder.codeOf(current);
                short[] table = StringDecoder.table;
                // Subtracts the table entry XORed with position * step + key, since * and + both
                // bind tighter than ^.
                extraChars[extraCount] = decoder.charOf(code - (table[extraCount % table.length] ^ extraCount * extraStep + extraKey));
                extraCount++;
            }
            intent.putExtra(new String(extraChars, 0, extraCount), joined);
        }
        // Clear-top and clear-when-task-reset activity flags.
        intent.addFlags(67108864);
        intent.addFlags(524288);
        // Extras go in last, so a map entry with the same key as the format extra replaces it.
        putExtras(intent);
        return intent;
    }

    /**
     * The list keeps argument order and size, and any write through it throws
     * UnsupportedOperationException.
     */
    public static List<String> asUnmodifiableList(String... values) {
        return Collections.unmodifiableList(Arrays.asList(values));
    }

    private void putExtras(Intent intent) {
        // Types are checked in the order below and the first match wins; any other type, such as a
        // Short or a String, is stored via toString, so a Short of 5 becomes the string 5.
        for (Map.Entry<String, Object> entry : this.extras.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof int[]) {
                intent.putExtra(key, (int[]) value);
            } else if (value instanceof long[]) {
                intent.putExtra(key, (long[]) value);
            } else if (value instanceof boolean[]) {
                intent.putExtra(key, (boolean[]) value);
            } else if (value instanceof double[]) {
                intent.putExtra(key, (double[]) value);
            } else if (value instanceof float[]) {
                intent.putExtra(key, (float[]) value);
            } else if (value instanceof String[]) {
                intent.putExtra(key, (String[]) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
    }
}
