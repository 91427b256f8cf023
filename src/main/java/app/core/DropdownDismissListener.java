/*
 * Handles dropdown dismissal by marking the host dismissed, stamping the current wall-clock
 * milliseconds, and clearing its showing flag.
 */
package app.core;

import android.widget.AutoCompleteTextView;

public class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

    public final HostView host;

    public DropdownDismissListener(HostView host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        HostView.setDismissed(host, true);
        HostView.setDismissTime(host, System.currentTimeMillis());
        HostView.setShowing(host, false);
    }
}
