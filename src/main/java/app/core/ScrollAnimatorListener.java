/*
 * On each animation frame, scrolls the tab strip horizontally to the animator's current value and
 * keeps the vertical scroll at 0.
 */
package app.core;

import android.animation.ValueAnimator;

public class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final ScrollingTabStrip scrollView;

   public ScrollAnimatorListener(ScrollingTabStrip scrollView) {
      this.scrollView = scrollView;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animation) {
      // The animator must produce Integer values, or this cast throws ClassCastException.
      this.scrollView.scrollTo((Integer)animation.getAnimatedValue(), 0);
   }
}
