/*
 * Animation listener for an AnimationHost: when the animation starts, it calls animate(70, 180) on
 * the host's indicator, and when it ends, it calls finishAnimation on the host.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FadeAnimatorListener extends AnimatorListenerAdapter {
   
    public final AnimationHost owner;

    public FadeAnimatorListener(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AnimationHost.getIndicator(owner).animate(70, 180);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.finishAnimation();
    }
}
