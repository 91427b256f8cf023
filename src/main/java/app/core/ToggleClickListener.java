/*
 * On each click, flips the dialog's toggle view, passes that same view to updateToggle, then
 * refreshes the dialog, in that order.
 */
package app.core;

import android.view.View;

public class ToggleClickListener implements View.OnClickListener {
    public final ToggleSheetDialog dialog;

    public ToggleClickListener(ToggleSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ToggleSheetDialog.getToggleView(dialog).toggle();
        ToggleSheetDialog.updateToggle(dialog, ToggleSheetDialog.getToggleView(dialog));
        ToggleSheetDialog.refresh(dialog);
    }
}
