// Stands for Material's animation.AnimationUtils interpolators under the names the behavior copies use;
// hands on to the library's (DEFAULT: the shared axis transition copy's).
package app.core;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class Interpolators {
  private Interpolators() {
  }

  public static final TimeInterpolator ENTER_INTERPOLATOR = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
  public static final TimeInterpolator EXIT_INTERPOLATOR = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
  public static final TimeInterpolator DEFAULT = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
}
