/*
 * Moves a host view vertically in step with a ValueAnimator's integer value. It either shifts the
 * view's layout offset by the change since the previous frame or sets its translation outright.
 * lastValue carries the previous frame's value between updates and starts at startValue, so the
 * first shift is measured from there.
 */
package app.core;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

public class AnimationOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost host;

    public final int startValue;

    public int lastValue;

    public AnimationOffsetListener(AnimationHost host, int startValue) {
        this.host = host;
        this.startValue = startValue;
        this.lastValue = startValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (AnimationHost.usesOffsetTopAndBottom()) {
            // Offsets are relative, so move only by the change since the last frame
            ViewCompat.offsetTopAndBottom(this.host.view, intValue - this.lastValue);
        } else {
            // Translation is absolute, so the raw animated value is set directly with no delta.
            this.host.view.setTranslationY(intValue);
        }
        this.lastValue = intValue;
    }
}
