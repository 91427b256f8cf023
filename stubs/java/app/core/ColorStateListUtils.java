// Stands for Material's ripple.RippleUtils under the name the RippleDrawableCompat copy (WrappedTintDrawable)
// calls; hands on to the library.
package app.core;

import com.google.android.material.ripple.RippleUtils;

public final class ColorStateListUtils {
  private ColorStateListUtils() {
  }

  public static boolean isInteractive(int[] stateSet) {
    return RippleUtils.shouldDrawRippleCompat(stateSet);
  }
}
