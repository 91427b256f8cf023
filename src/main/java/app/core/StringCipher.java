package app.core;

import java.nio.charset.Charset;

public final class StringCipher {
  public static String decrypt(String s, CipherParams tuple, Charset charset, boolean bool)
      throws CipherException {
    return CipherCore.decrypt(s, tuple, charset, bool);
  }
}
