/*
 * Click handler that dismisses the given dialog and then sets the fragment's public useRmaDevice
 * flag to false. The dialog and fragment are both fixed at construction.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;

public class RmaDismissListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final Dialog dialog;

    public RmaDismissListener(final HomeFragment homeFragment, final Dialog rmaDialog) {
        this.homeFragment = homeFragment;
        this.dialog = rmaDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.homeFragment.useRmaDevice = false;
    }
}
