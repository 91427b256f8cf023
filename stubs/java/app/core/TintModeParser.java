// Stands for Material's internal ViewUtils.parseTintMode (a tint mode attribute value to a PorterDuff mode);
// hands on to the library.
package app.core;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class TintModeParser {
  private TintModeParser() {
  }

  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    return ViewUtils.parseTintMode(value, defaultMode);
  }
}
