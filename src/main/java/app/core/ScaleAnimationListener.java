/*
 * On each animation frame, reads the animated value as a Float and applies it equally to the owner
 * view's X and Y scale.
 */
package app.core;

import android.animation.ValueAnimator;

public class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;

    public ScaleAnimationListener(AnimationHost controller) {
        this.owner = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        owner.view.setScaleX(scale);
        owner.view.setScaleY(scale);
    }
}
