/*
 * When an animation it listens to ends, including after a cancel, passes null to
 * AnimationBehavior.setAnimatorSet for the behavior given at construction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {
    public final AnimationBehavior behavior;

    public AnimatorEndListener(AnimationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimationBehavior.setAnimatorSet(behavior, null);
    }
}
