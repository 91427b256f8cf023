/*
 * Maps each HashType ordinal to a fixed switch case number: SHA1 to 1, SHA256 to 2 and SHA512 to
 * 3. Other ordinals stay 0, and constants absent at run time are skipped.
 */
package app.core;

public class HashTypeOrdinals {
    // switch case index for each HashType ordinal
    public static final int[] $SwitchMap$app$core$HashType = new int[HashType.values().length];

    static {
        try {
            $SwitchMap$app$core$HashType[HashType.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$HashType[HashType.SHA256.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$HashType[HashType.SHA512.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
