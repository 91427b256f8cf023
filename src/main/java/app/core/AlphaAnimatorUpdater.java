/*
 * Listens to a ValueAnimator and, on each frame, sets the view's alpha to AnimationMath.lerp of
 * the stored start and end alpha and scale at the animator's current value. All five inputs are
 * fixed at construction.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final float startAlpha;
    public final float endAlpha;
    public final float startScale;
    public final float endScale;

    public AlphaAnimatorUpdater(View view, float startAlpha, float endAlpha, float startScale, float endScale) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Float values, or this cast throws ClassCastException.
        float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        this.view.setAlpha(AnimationMath.lerp(this.startAlpha, this.endAlpha, this.startScale, this.endScale, fraction));
    }
}
