package app.core;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * A behavior for a bottom view that hides itself when the user scrolls down, and shows itself when
 * the user scrolls up.
 */
public class HideBottomViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
  public static final int ENTER_ANIMATION_DURATION = 175;
  public static final int EXIT_ANIMATION_DURATION = 225;

  public static final int STATE_SCROLLED_DOWN = 1;
  public static final int STATE_SCROLLED_UP = 2;

  public int height = 0;
  public int currentState = STATE_SCROLLED_UP;

  @Nullable public ViewPropertyAnimator currentAnimator;

  /**
   * Offset to provide for the hidden state of the bottom view. Defaults to no offset.
   */
  public int additionalHiddenOffsetY = 0;

  /** Sets the current animator of the given behavior and returns it. */
  public static ViewPropertyAnimator setCurrentAnimator(
      HideBottomViewOnScrollBehavior<?> behavior, ViewPropertyAnimator animator) {
    behavior.currentAnimator = animator;
    return animator;
  }

  public HideBottomViewOnScrollBehavior() {}

  public HideBottomViewOnScrollBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(
      @NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
    ViewGroup.MarginLayoutParams paramOn = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
    height = child.getMeasuredHeight() + paramOn.bottomMargin;
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  /** Sets the additional offset for the hidden state of the bottom view. */
  public void setAdditionalHiddenOffsetY(@NonNull V child, int additionalHiddenOffsetY) {
    this.additionalHiddenOffsetY = additionalHiddenOffsetY;
    if (currentState == STATE_SCROLLED_DOWN) {
      child.setTranslationY(height + additionalHiddenOffsetY);
    }
  }

  @Override
  public void onNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child,
      @NonNull View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      @NonNull int[] consumed) {
    if (dyConsumed > 0) {
      // User scrolled down
      slideDown(child);
    } else if (dyConsumed < 0) {
      // User scrolled up
      slideUp(child);
    }
  }

  public void slideUp(@NonNull V child) {
    if (currentState == STATE_SCROLLED_UP) {
      return;
    }

    if (currentAnimator != null) {
      currentAnimator.cancel();
      child.clearAnimation();
    }
    currentState = STATE_SCROLLED_UP;
    animateChildTo(child, 0, EXIT_ANIMATION_DURATION, Interpolators.EXIT_INTERPOLATOR);
  }

  public void slideDown(@NonNull V child) {
    if (currentState == STATE_SCROLLED_DOWN) {
      return;
    }

    if (currentAnimator != null) {
      currentAnimator.cancel();
      child.clearAnimation();
    }
    currentState = STATE_SCROLLED_DOWN;
    animateChildTo(
        child, height + additionalHiddenOffsetY, ENTER_ANIMATION_DURATION, Interpolators.ENTER_INTERPOLATOR);
  }

  /** Animates the provided view to the provided {@code targetY} and {@code duration}. */
  private void animateChildTo(
      @NonNull V child, int targetY, long duration, TimeInterpolator interpolator) {
    currentAnimator =
        child
            .animate()
            .translationY(targetY)
            .setInterpolator(interpolator)
            .setDuration(duration)
            .setListener(new AnimatorClearListener(this));
  }


  @Override
  public boolean onStartNestedScroll(
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull V child,
      @NonNull View directTargetChild,
      @NonNull View target,
      int nestedScrollAxes,
      int type) {
    // Ensure we react to vertical scrolling
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
  }

}
