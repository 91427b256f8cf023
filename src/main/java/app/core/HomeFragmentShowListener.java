/*
 * Turns the home fragment's screen saver off each time the dialog this listener is attached to is
 * shown.
 */
package app.core;

import android.content.DialogInterface;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeFragmentShowListener implements DialogInterface.OnShowListener {
    public final HomeFragment fragment;

    public HomeFragmentShowListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.screenSaver(false);
    }
}
