/*
 * Forwards each animation frame's float value to the controller's progress callback, and drops the
 * frame when no callback is set.
 */
package app.core;

import android.animation.ValueAnimator;

public class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressController controller;

    public ProgressAnimatorListener(ProgressController controller) {
        this.controller = controller;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float animator. Any other value type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (ProgressController.getCallback(this.controller) != null) {
            ProgressController.getCallback(this.controller).onProgress(floatValue);
        }
    }
}
