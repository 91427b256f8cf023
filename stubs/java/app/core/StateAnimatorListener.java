// The animator listener of Material's internal StateListAnimator (the StateListAnimator copy): when the running
// animator ends, none is running any more.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class StateAnimatorListener extends AnimatorListenerAdapter {
  public final StateListAnimator owner;

  public StateAnimatorListener(StateListAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    if (owner.runningAnimator == animator) {
      owner.runningAnimator = null;
    }
  }
}
