/*
 * Lookup table from a HashAlgorithm ordinal to a case number: SHA1 maps to 1, SHA256 to 2 and
 * SHA512 to 3. Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves
 * its slot at 0.
 */
package app.core;

public class HashAlgorithmSwitchMap {

    public static final int[] $SwitchMap$dw$HashAlgorithm = new int[HashAlgorithm.values().length];

    static {
        try {
            $SwitchMap$dw$HashAlgorithm[HashAlgorithm.SHA1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dw$HashAlgorithm[HashAlgorithm.SHA256.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$dw$HashAlgorithm[HashAlgorithm.SHA512.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
