/*
 * Copies each frame's animated Float onto the host view's alpha, so a float ValueAnimator fades
 * that view; any other value type fails the cast.
 */
package app.core;

import android.animation.ValueAnimator;

public class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost owner;
    public AlphaAnimationListener(AnimationHost animatedView2) {
        this.owner = animatedView2;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
