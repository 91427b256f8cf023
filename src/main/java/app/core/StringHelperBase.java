package app.core;

/**
 * The static string helpers that rebuild the app's strings from their literals. Each of them hands back the
 * literal it is given unchanged; the names that callers use (StringDecoderA, TextDecoder, ...) extend this class.
 */
public class StringHelperBase {
    // Key tables read by the decode loops (one entry, so that index % length stays defined).
    public static short[] KEY = {0};
    public static short[] KEYS = {0};
    public static short[] KEY_TABLE = {0};
    public static short[] MASK = {0};
    public static short[] OFFSETS = {0};
    public static short[] SHIFTS = {0};
    public static short[] TABLE = {0};
    public static short[] VALUES = {0};
    public static short[] entries = {0};
    public static short[] keyTable = {0};
    public static short[] keys = {0};
    public static short[] mask = {0};
    public static short[] mixTable = {0};
    public static short[] shifts = {0};
    public static short[] table = {0};
    public static short[] values = {0};

    public static String addToListSync(String text, short key, short step) { return text; }

    public static String decipher(String text, short key, short step) { return text; }

    public static String decode(String text, short key) { return text; }

    public static String decode(String text, short key, short step) { return text; }

    public static String decodeAlt(String text, short key) { return text; }

    public static String decodeAlt(String text, short key, short step) { return text; }

    public static String decodeAlternate(String text, short key) { return text; }

    public static String decodeAlternate(String text, short key, short step) { return text; }

    public static String decodeAtOffset(String text, short key) { return text; }

    public static String decodeBasic(String text, short key) { return text; }

    public static String decodeBlocked(String text, short key) { return text; }

    public static String decodeBlockedPair(String text, short key, short step) { return text; }

    public static String decodeByteXor(String text, short key, short step) { return text; }

    public static String decodeCharset(String text, short key) { return text; }

    public static String decodeCombined(String text, short key, short step) { return text; }

    public static String decodeConcat(String text, short key) { return text; }

    public static String decodeDual(String text, short key, short step) { return text; }

    public static String decodeDualKey(String text, short key, short step) { return text; }

    public static String decodeDualString(String text, short key, short step) { return text; }

    public static String decodeFirst(String text, short key) { return text; }

    public static String decodeFlipped(String text, short key) { return text; }

    public static String decodeFormat(String text, short key, short step) { return text; }

    public static String decodeGeneric(String text, short key) { return text; }

    public static String decodeGrouped(String text, short key, short step) { return text; }

    public static String decodeHashed(String text, short key) { return text; }

    public static String decodeHead(String text, short key) { return text; }

    public static String decodeInterleaved(String text, short key, short step) { return text; }

    public static String decodeKey(String text, short key) { return text; }

    public static String decodeKeyed(String text, short key) { return text; }

    public static String decodeKeyed(String text, short key, short step) { return text; }

    public static String decodeKeyedPair(String text, short key, short step) { return text; }

    public static String decodeLabel(String text, short key) { return text; }

    public static String decodeLong(String text, short key, short step) { return text; }

    public static String decodeMarker(String text, short key) { return text; }

    public static String decodeMasked(String text, short key) { return text; }

    public static String decodeMaskedStepped(String text, short key, short step) { return text; }

    public static String decodeMaskedString(String text, short key, short step) { return text; }

    public static String decodeMessage(String text, short key) { return text; }

    public static String decodeMiddle(String text, short key) { return text; }

    public static String decodeMirrored(String text, short key) { return text; }

    public static String decodeMixed(String text, short key) { return text; }

    public static String decodeMixed(String text, short key, short step) { return text; }

    public static String decodeOff(String text, short key, short step) { return text; }

    public static String decodeOffset(String text, short key) { return text; }

    public static String decodeOffset(String text, short key, short step) { return text; }

    public static String decodeOffsetString(String text, short key, short step) { return text; }

    public static String decodeOneKey(String text, short key) { return text; }

    public static String decodePair(String text, short key, short step) { return text; }

    public static String decodePaired(String text, short key, short step) { return text; }

    public static String decodeRange(String text, short key, short step) { return text; }

    public static String decodeRanged(String text, short key, short step) { return text; }

    public static String decodeReversed(String text, short key) { return text; }

    public static String decodeSecond(String text, short key) { return text; }

    public static String decodeSecondary(String text, short key) { return text; }

    public static String decodeSeeded(String text, short key) { return text; }

    public static String decodeShifted(String text, short key) { return text; }

    public static String decodeShifted(String text, short key, short step) { return text; }

    public static String decodeShiftedPair(String text, short key, short step) { return text; }

    public static String decodeShiftedString(String text, short key, short step) { return text; }

    public static String decodeSimple(String text, short key) { return text; }

    public static String decodeSimple(String text, short key, short step) { return text; }

    public static String decodeSingle(String text, short key) { return text; }

    public static String decodeSingleKey(String text, short key) { return text; }

    public static String decodeSplit(String text, short key, short step) { return text; }

    public static String decodeStepped(String text, short key) { return text; }

    public static String decodeString(String text, short key) { return text; }

    public static String decodeString(String text, short key, short step) { return text; }

    public static String decodeStringAlt(String text, short key) { return text; }

    public static String decodeStringBase(String text, short key, short step) { return text; }

    public static String decodeStringOffset(String text, short key, short step) { return text; }

    public static String decodeStringShift(String text, short key) { return text; }

    public static String decodeStringTail(String text, short key) { return text; }

    public static String decodeStringTwoKeys(String text, short key, short step) { return text; }

    public static String decodeStringXor(String text, short key) { return text; }

    public static String decodeStringXor(String text, short key, short step) { return text; }

    public static String decodeSuffix(String text, short key) { return text; }

    public static String decodeSuffix(String text, short key, short step) { return text; }

    public static String decodeTag(String text, short key) { return text; }

    public static String decodeTail(String text, short key) { return text; }

    public static String decodeText(String text, short key) { return text; }

    public static String decodeText(String text, short key, short step) { return text; }

    public static String decodeThird(String text, short key, short step) { return text; }

    public static String decodeTriple(String text, short key) { return text; }

    public static String decodeTwoKeys(String text, short key, short step) { return text; }

    public static String decodeVariant(String text, short key) { return text; }

    public static String decodeWithKey(String text, short key) { return text; }

    public static String decodeWithKeyPair(String text, short key, short step) { return text; }

    public static String decodeWithKeys(String text, short key, short step) { return text; }

    public static String decodeWithOffset(String text, short key) { return text; }

    public static String decodeWithOffset(String text, short key, short step) { return text; }

    public static String decodeWithOffsets(String text, short key, short step) { return text; }

    public static String decodeWithPair(String text, short key, short step) { return text; }

    public static String decodeWithSeed(String text, short key) { return text; }

    public static String decodeWithShift(String text, short key) { return text; }

    public static String decodeWithTable(String text, short key) { return text; }

    public static String decodeWithTwoKeys(String text, short key, short step) { return text; }

    public static String decodeXorString(String text, short key) { return text; }

    public static String decodeXored(String text, short key, short step) { return text; }

    public static String decrypt(String text, short key) { return text; }

    public static String decrypt(String text, short key, short step) { return text; }

    public static String decryptAlternate(String text, short key) { return text; }

    public static String decryptString(String text, short key) { return text; }

    public static String decryptWithPair(String text, short key, short step) { return text; }

    public static String get(String text, short key, short step) { return text; }

    public static String getValue(String text, short key) { return text; }

    public static String lookup(String text, short key) { return text; }

    public static String resolveMaskedString(String text, short key, short step) { return text; }

    public static String restore(String text, short key, short step) { return text; }

    public static String reveal(String text, short key) { return text; }

    public static String reveal(String text, short key, short step) { return text; }

    public static String revealPair(String text, short key, short step) { return text; }

    public static String str(String text, short key) { return text; }

    public static String tick(String text, short key) { return text; }

    public static String unmask(String text, short key) { return text; }

    public static String unmask(String text, short key, short step) { return text; }

    public static String unmaskPair(String text, short key, short step) { return text; }

    public static String unmaskShifted(String text, short key) { return text; }

    public static String unmaskSimple(String text, short key) { return text; }

    public static String unscramble(String text, short key) { return text; }

    public static String unscramble(String text, short key, short step) { return text; }

    public static String unshift(String text, short key) { return text; }

    public static String xor(String text, short key, short step) { return text; }
}
