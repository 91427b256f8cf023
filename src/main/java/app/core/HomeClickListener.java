/*
 * On a click, calls showScanHere(false), dismissDialog() and screenSaver(true) on the owning
 * HomeFragment, in that order.
 */
package app.core;

import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeClickListener(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showScanHere(false);
        owner.dismissDialog();
        owner.screenSaver(true);
    }
}
