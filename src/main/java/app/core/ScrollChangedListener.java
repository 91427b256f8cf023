/*
 * Calls update on the owning ViewScrollTracker each time the view tree reports a scroll change.
 */
package app.core;

import android.view.ViewTreeObserver;

/**
 * Forwards scroll changes to a ViewScrollTracker.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ViewScrollTracker owner;

    public ScrollChangedListener(ViewScrollTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged() {
        this.owner.update();
    }
}
