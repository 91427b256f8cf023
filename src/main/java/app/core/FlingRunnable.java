/*
 * Per-frame step of a fling on a CoordinatorLayout child. It reads the behavior's scroller,
 * applies the current Y as a scroll, and reposts itself on the next animation frame until the
 * scroller reports it is done. At that point it calls onFlingFinished once.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class FlingRunnable implements Runnable {
    public final ScrollingBehavior behavior;
    public final CoordinatorLayout coordinatorLayout;
    public final View child;

    public FlingRunnable(ScrollingBehavior behavior, CoordinatorLayout coordinatorLayout, View child) {
        this.behavior = behavior;
        this.coordinatorLayout = coordinatorLayout;
        this.child = child;
    }

    @Override
    public void run() {
        // If the child or the scroller is null, the step returns without reposting or calling
        // onFlingFinished.
        if (child != null && behavior.scroller != null) {
            if (behavior.scroller.computeScrollOffset()) {
                behavior.scrollBy(coordinatorLayout, child, behavior.scroller.getCurrY());
                // Reposting only while computeScrollOffset returns true ends the loop once the
                // fling settles.
                ViewCompat.postOnAnimation(child, this);
            } else {
                behavior.onFlingFinished(coordinatorLayout, child);
            }
        }
    }
}
