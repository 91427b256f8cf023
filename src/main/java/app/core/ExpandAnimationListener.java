package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Rotates the host's holder when the animation starts and notifies the host when it ends.
 */

public class ExpandAnimationListener extends AnimatorListenerAdapter {

    public final int position;
    public final AnimationHost owner;

    public ExpandAnimationListener(AnimationHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AnimationHost.getHolder(owner).animateRotation(0, 180);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.onExpandEnd(position);
    }
}
