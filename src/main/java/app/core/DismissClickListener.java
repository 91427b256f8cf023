/*
 * Click listener that closes the SiteAdminPinDialog it was given when the clicked view fires,
 * whatever that view is.
 */
package app.core;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final SiteAdminPinDialog dialog;

    public DismissClickListener(SiteAdminPinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
