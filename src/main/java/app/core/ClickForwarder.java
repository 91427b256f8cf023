package app.core;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {

    public final CustomSnackbar tracker;
    public final View.OnClickListener delegate;

    // Construct with tracker and original listener
    public ClickForwarder(CustomSnackbar tracker, View.OnClickListener delegate) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public void onClick(final View v) {
        // Call original listener
        delegate.onClick(v);
        // Then dismiss the snackbar
        tracker.dismissWithEvent(1);
    }
}
