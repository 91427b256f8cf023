/*
 * Calls AnimationHost.hideMenu with the captured host, menu view, visibility and flag once an
 * animation ends, unless the animation was cancelled. Android calls onAnimationCancel before
 * onAnimationEnd for a cancelled animator, so the flag set there stops the hide from running after
 * a cancel.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

public class MenuHideAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;
    public final ActionMenuView actionMenuView;
    public final int visibility;
    public final boolean animateOut;
    public boolean cancelled;

    public MenuHideAnimatorListener(AnimationHost host, ActionMenuView menuView, int currentVisibility, boolean animateOut) {
        this.host = host;
        this.actionMenuView = menuView;
        this.visibility = currentVisibility;
        this.animateOut = animateOut;
    }


    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            AnimationHost.hideMenu(host, actionMenuView, visibility, animateOut);
        }
    }

}
