/*
 * Keeps at most one animator: setting a new one cancels the current one first, while clearAnimator
 * only drops the reference without cancelling it.
 */
package app.core;

import android.animation.Animator;

public class AnimatorHolder {
    public Animator animator;

    public void setAnimator(Animator animator) {
        cancelAnimator();
        this.animator = animator;
    }

    public void cancelAnimator() {
        if (this.animator != null) {
            this.animator.cancel();
        }
    }

    public void clearAnimator() {
        this.animator = null;
    }
}
