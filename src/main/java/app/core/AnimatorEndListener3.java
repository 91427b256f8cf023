/*
 * Forwards an animator's end event to its AnimationHost by calling onAnimationFinished once the
 * animation completes.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener3 extends AnimatorListenerAdapter {
    public final AnimationHost owner;

    public AnimatorEndListener3(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.onAnimationFinished();
    }
}
