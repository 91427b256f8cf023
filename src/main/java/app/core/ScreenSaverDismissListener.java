/*
 * When the dialog it is attached to is dismissed, calls screenSaver(true) on the HomeFragment
 * given at construction.
 */
package app.core;

import android.content.DialogInterface;

import com.taldedor.kioskui.home.HomeFragment;

public class ScreenSaverDismissListener implements DialogInterface.OnDismissListener {
    public final HomeFragment f;

    public ScreenSaverDismissListener(final HomeFragment fragment) {
        f = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
       f.screenSaver(true);
    }
}
