package app.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A {@link Runnable} which shows the soft keyboard for the given view.
 */
public final class ShowKeyboardRunnable implements Runnable {

  public final View view;

  /**
   * Creates a new {@link ShowKeyboardRunnable}.
   *
   * @param view The view which will receive keyboard input after the keyboard is shown.
   */
  public ShowKeyboardRunnable(View view) {
    this.view = view;
  }

  @Override
  public void run() {
    Context context = view.getContext();
    short key = (short) (KeySource.currentKey() ^ 0x5d22);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int i = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      int decoded = codec.decode(c);
      short[] keys = KeyTable.KEYS;
      codePoints[i] = codec.encode(decoded - (keys[i % keys.length] ^ key + i));
      i++;
    }
    InputMethodManager imm =
        (InputMethodManager) context.getSystemService(new String(codePoints, 0, i));
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }
}
