// The end listener of Material's HideBottomViewOnScrollBehavior slide animation: when it ends, the behavior
// no longer has a current animator.
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorClearListener extends AnimatorListenerAdapter {
  public final HideBottomViewOnScrollBehavior<?> behavior;

  public AnimatorClearListener(HideBottomViewOnScrollBehavior<?> behavior) {
    this.behavior = behavior;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    HideBottomViewOnScrollBehavior.setCurrentAnimator(behavior, null);
  }
}
