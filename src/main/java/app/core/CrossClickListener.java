package app.core;

import android.view.View;

/** The close (cross) icon of a PinDialog: closes the dialog. */
public class CrossClickListener implements View.OnClickListener {
    public final PinDialog dialog;

    public CrossClickListener(PinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PinDialog.pinText = "";
        dialog.dismiss();
    }
}
