/*
 * Static facade whose methods pass their arguments unchanged to CipherCore.decrypt and to the text
 * helpers of StringHelperBase, so callers depend on one class. Every result and every exception,
 * such as CipherException, comes straight from the delegate.
 */
package app.core;

import java.nio.charset.Charset;

public final class StringCipher {
  public static String decrypt(String s, CipherParams tuple, Charset charset, boolean bool)
      throws CipherException {
    return CipherCore.decrypt(s, tuple, charset, bool);
  }

  public static String decode(String text, short key) { return StringHelperBase.decode(text, key); }
  public static String decodeWithKey(String text, short key) { return StringHelperBase.decodeWithKey(text, key); }
  public static String decodeWithKeyPair(String text, short key, short step) { return StringHelperBase.decodeWithKeyPair(text, key, step); }
  public static String decryptString(String text, short key) { return StringHelperBase.decryptString(text, key); }
  public static String xor(String text, short key, short step) { return StringHelperBase.xor(text, key, step); }
}
