/*
 * When the dialog it is attached to is dismissed, tells the held HomeFragment to turn its screen
 * saver on by calling screenSaver(true).
 */
package app.core;

import android.content.DialogInterface;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment fragment;

    public HomeDismissListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.screenSaver(true);
    }
}
