// Stands for ZXing's Data Matrix HighLevelEncoder statics (lookAheadTest, illegalCharacter, isDigit and
// isExtendedASCII are package-private in the library; determineConsecutiveDigitCount is public) as the app.core
// Data Matrix encoder copies FrameEncoder, BinaryTextEncoder and ExtendedCharEncoder call them. Each hands on to the
// library's own, the package-private ones by reflection.
package app.core;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class EncodingLookup {
    private EncodingLookup() {
    }

    /** The encodation mode best suited from startpos on (lookAheadTest). */
    public static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        return (Integer) call("lookAheadTest", new Class<?>[] {CharSequence.class, int.class, int.class},
                msg, startpos, currentMode);
    }

    /** Throws the library's IllegalArgumentException for a character no encodation holds (illegalCharacter). */
    public static void reportIllegalCharacter(char c) {
        call("illegalCharacter", new Class<?>[] {char.class}, c);
    }

    public static int countConsecutiveDigits(CharSequence msg, int startpos) {
        return HighLevelEncoder.determineConsecutiveDigitCount(msg, startpos);
    }

    public static boolean isDigit(char ch) {
        return (Boolean) call("isDigit", new Class<?>[] {char.class}, ch);
    }

    public static boolean isExtendedAscii(char ch) {
        return (Boolean) call("isExtendedASCII", new Class<?>[] {char.class}, ch);
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        return LibraryAccess.call(HighLevelEncoder.class, name, types, null, args);
    }
}
