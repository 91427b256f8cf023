/*
 * Handles the click in the dialog: it marks the fragment to use the RMA device, runs check-in or
 * check-out based on the button text stored in ButtonClick, then dismisses the dialog.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;
import com.zebra.ams.ui.R;

public class RmaDialogClickListener implements View.OnClickListener {
    public final HomeFragment obj;
    public final Dialog Rma;

    public RmaDialogClickListener(final HomeFragment fragment, final Dialog rma) {
        this.obj = fragment;
        this.Rma = rma;
    }

    @Override
    public void onClick(View triggerView) {
        // Set first, so the flag is already true when either check method runs.
        obj.useRmaDevice = true;

        if (obj.ButtonClick.equals(obj.getString(R.string.check_in_btn_text))) {
            obj.checkInNMCDevice();
        } else if (obj.ButtonClick.equals(obj.getString(R.string.check_out_btn_text))) {
            obj.checkOutNMC();
        }

        // Reached whether or not ButtonClick matched either text; a null ButtonClick throws before
        // this line.
        Rma.dismiss();
    }
}
