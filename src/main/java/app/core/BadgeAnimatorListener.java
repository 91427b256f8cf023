/*
 * Forwards an animator's start and end events to a ProgressTarget, so the target learns when a
 * badge animation begins and when it finishes.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class BadgeAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Receives every forwarded event; it is fixed at construction and is never replaced.
     */
    public final ProgressTarget listener;

    public BadgeAnimatorListener(ProgressTarget listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        listener.onAnimationStarted();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        listener.onAnimationEnded();
    }

}
