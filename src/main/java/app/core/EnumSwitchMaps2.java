/*
 * Maps each enum constant's ordinal to a fixed case number from 1, with one array for LetterChoice
 * and one for LetterKey. A switch keyed on these numbers keeps working if the constants are
 * reordered. Ordinals with no entry stay 0, which matches no case.
 */
package app.core;

// Ordinal lookup tables used by switch statements over these enums.
public class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$app$core$LetterChoice = new int[LetterChoice.values().length];
    public static final int[] $SwitchMap$app$core$LetterKey;

    static {
        // A constant that is missing at runtime raises NoSuchFieldError; catching it leaves that
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$app$core$LetterChoice[LetterChoice.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LetterChoice[LetterChoice.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LetterChoice[LetterChoice.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$LetterKey = new int[LetterKey.values().length];
        try {
            $SwitchMap$app$core$LetterKey[LetterKey.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LetterKey[LetterKey.B.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LetterKey[LetterKey.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$core$LetterKey[LetterKey.SHIFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
