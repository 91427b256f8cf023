/*
 * Handles a click by taking the host's dropdown holder view, casting it to AutoCompleteTextView,
 * and passing both host and dropdown to HostView.handleDropdownClick.
 */
package app.core;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownClickListener implements View.OnClickListener {
    public final HostView host;

    public DropdownClickListener(HostView host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AutoCompleteTextView dropdown = (AutoCompleteTextView) host.dropdownHolder.getView();
        HostView.handleDropdownClick(host, dropdown);
    }
}
