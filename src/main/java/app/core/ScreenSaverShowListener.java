/*
 * Dialog show listener that calls screenSaver(false) on the given HomeFragment as soon as the
 * dialog appears.
 */
package app.core;

import android.content.DialogInterface;

import com.taldedor.kioskui.home.HomeFragment;

public class ScreenSaverShowListener implements DialogInterface.OnShowListener {
    public final HomeFragment fragment;

    public ScreenSaverShowListener(final HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fragment.screenSaver(false);
    }
}
