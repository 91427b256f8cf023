/*
 * Lookup from HashAlgorithm ordinals to switch case numbers: 1 for SHA256, 2 for SHA512, 3 for
 * SHA1. Unset ordinals stay 0.
 */
package app.core;

// Maps HashAlgorithm constants to the case indices used by switch statements.
public class HashAlgorithmSwitchMap2 {
   public static final int[] $SwitchMap$app$core$HashAlgorithm = new int[HashAlgorithm.values().length];

   static {
      // Each entry has its own guard. If a constant is missing at run time, its NoSuchFieldError
      // is swallowed and only that entry stays 0.
      try {
         $SwitchMap$app$core$HashAlgorithm[HashAlgorithm.SHA256.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$HashAlgorithm[HashAlgorithm.SHA512.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$app$core$HashAlgorithm[HashAlgorithm.SHA1.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
