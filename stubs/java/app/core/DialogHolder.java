// The holder that the window transition listener copy (WindowTransitionListener.Restoring) keeps a window's
// background in while a transition runs, so that it can put it back at the end; written from that
// caller.
package app.core;

import android.graphics.drawable.Drawable;

public class DialogHolder {
  private Drawable savedBackground;

  public static void saveBackground(DialogHolder holder, Drawable background) {
    holder.savedBackground = background;
  }

  public static Drawable getSavedBackground(DialogHolder holder) {
    return holder.savedBackground;
  }
}
