// Stands for Material's internal StateListAnimator.Tuple, which the library keeps package-private: a state
// spec and the animator to run when the view's state matches it.
package app.core;

import android.animation.ValueAnimator;

public class StateEntry {
  public final int[] stateSpec;
  public final ValueAnimator animator;

  public StateEntry(int[] stateSpec, ValueAnimator animator) {
    this.stateSpec = stateSpec;
    this.animator = animator;
  }
}
