/*
 * Advances a drag settle animation one frame per run for a single view, reposting itself until the
 * drag helper stops. It reads behavior.viewDragHelper and behavior.callback on every run, so
 * changes to either take effect on the next frame.
 */
package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

public class SettleRunnable implements Runnable {

    public final View view;

    public final boolean hideAfterSettle;

    public final DragBehavior behavior;

    public SettleRunnable(DragBehavior behavior, View view, boolean hideAfterSettle) {
        this.behavior = behavior;
        this.view = view;
        this.hideAfterSettle = hideAfterSettle;
    }

    // Keeps settling on each animation frame; once done, notifies the callback if asked to.
    @Override
    public void run() {
        // A null helper counts as finished, so control falls straight to the hide branch.
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (hideAfterSettle) {
            // Without a callback the hide is skipped and the view is left as it is.
            if (behavior.callback != null) {
                behavior.callback.hideView(view);
            }
        }
    }
}
