/*
 * Forwards each ValueAnimator frame to a FloatUpdateListener, casting the animated value to Float,
 * so the animator must produce float values; the ChildView is stored but not used.
 */
package app.core;

import android.animation.ValueAnimator;

public class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final ChildView target;
    public final FloatUpdateListener listener;

    public AnimatorUpdateAdapter(ChildView child, FloatUpdateListener listener) {
        this.target = child;
        this.listener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.listener.onValueChanged((Float) animation.getAnimatedValue());
    }
}
