/*
 * Dismiss listener for a HomeFragment dialog. When the dialog closes it hides the scan-here
 * indicator and passes the fragment's dialog field to dismissDialogue.
 */
package app.core;

import android.content.DialogInterface;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeDismissListener2 implements DialogInterface.OnDismissListener {

    public final HomeFragment fragment;

    public HomeDismissListener2(HomeFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The fragment field is read when the dismiss fires, not when the listener is created.
        this.fragment.showScanHere(false);
        HomeFragment homeFragment = this.fragment;
        homeFragment.dismissDialogue(homeFragment.dialog);
    }
}
