/*
 * Fades a CoordinatorLayout child in or out while it depends on an AnimatedView. createAnimator
 * has animateChild build one alpha ObjectAnimator, timed by showTiming or hideTiming, and plays it
 * in an AnimatorSet. A VisibilityListener on the set makes the child visible when a show starts
 * and invisible when a hide ends, so the fade itself is always seen.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Behavior which fades its child in or out, depending on an {@link AnimatedView}.
 */
public class AlphaDependentBehavior extends AnimationBehavior {

  /**
   * A show waits SHOW_DELAY and then fades for SHOW_DURATION, 75 + 150 = 225 in total; a hide
   * starts at once and lasts 150.
   */
  public static final long SHOW_DELAY = 75L;
  public static final long SHOW_DURATION = 150L;
  public static final long HIDE_DELAY = 0L;
  public static final long HIDE_DURATION = 150L;
  public final AlphaTiming showTiming = new AlphaTiming(SHOW_DELAY, SHOW_DURATION);
  public final AlphaTiming hideTiming = new AlphaTiming(HIDE_DELAY, HIDE_DURATION);

  public AlphaDependentBehavior() {}

  public AlphaDependentBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout p, View child, View dependency) {
    // Any AnimatedView in the layout counts as a dependency, so CoordinatorLayout reports that
    // view's changes to this behavior.
    return dependency instanceof AnimatedView;
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent motionEvent) {
    return super.onTouchEvent(parent, child, motionEvent);
  }

  @Override
  public AnimatorSet createAnimator(View parent, View child,
                                    boolean isShow,
                                    boolean isSkipped) {
    List<Animator> childAnimatorList = new ArrayList<>();
    List<Animator.AnimatorListener> childAnimatorListeners = new ArrayList<>();
    animateChild(child, isShow, isSkipped, childAnimatorList, childAnimatorListeners);

    AnimatorSet animatorSet = new AnimatorSet();
    AnimatorUtil.playTogether(animatorSet, childAnimatorList);
    // The listener is bound to this isShow value, so the set must not be replayed for the opposite
    // direction.
    animatorSet.addListener(new VisibilityListener(this, isShow, child));

    return animatorSet;
  }

  private void animateChild(
          View child,
          boolean isShow,
          boolean isSkipped,
          List<Animator> childAnimatorList,
          List<Animator.AnimatorListener> listeners) {
    ObjectAnimator childAnimator;
    // Shows and hides use separate timing objects; the chosen one is applied to the animator just
    // before it joins the list.
    AlphaTiming alphaTiming = isShow ? showTiming : hideTiming;
    if (isShow) {
      // Unless skipped, a show restarts from fully transparent so the fade covers 0 to 1; a
      // skipped show animates from whatever alpha the child has now.
      if (!isSkipped) {
        child.setAlpha(0f /* alpha */);
      }
      childAnimator = ObjectAnimator.ofFloat(child, View.ALPHA, 1f /* values */);
    } else {
      // A hide animates from the current alpha down to 0, so an interrupted show fades out from
      // where it stopped.
      childAnimator = ObjectAnimator.ofFloat(child, View.ALPHA, 0f /* values */);
    }

    alphaTiming.apply(childAnimator);
    childAnimatorList.add(childAnimator);
  }
}
