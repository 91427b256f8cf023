/*
 * Ties an Animator's lifecycle to a MatrixTransition. On start it shows the host view and records
 * state 1 and the running animator. On end it clears both and, unless the run was cancelled,
 * applies the final visibility and fires the callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Reset on every start, so a cancel from an earlier run does not affect a later one.
     */
    public boolean cancelled;
    public final MatrixTransition host;
    public final boolean visible;
    public final ConfirmCallbacks endCallback;

    public VisibilityAnimatorListener(MatrixTransition host, boolean visible, ConfirmCallbacks endCallback) {
        this.host = host;
        this.visible = visible;
        this.endCallback = endCallback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.host.view.setVisibility(0, this.visible);
        MatrixTransition.setState(this.host, 1);
        MatrixTransition.setCurrentAnimator(this.host, animation);
        this.cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MatrixTransition.setState(this.host, 0);
        MatrixTransition.setCurrentAnimator(this.host, null);
        // Android's Animator calls onAnimationEnd after onAnimationCancel too, so this flag is how
        // a cancelled run is told apart; state and animator are reset in both cases.
        if (!this.cancelled) {
            this.host.view.setVisibility(this.visible ? 8 : 4, this.visible);
            if (this.endCallback != null) {
                this.endCallback.onConfirm();
            }
        }
    }
}
