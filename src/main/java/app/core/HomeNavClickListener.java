/*
 * Click handler that tells the given home fragment to move to fragment index 1, whichever view was
 * clicked.
 */
package app.core;

import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeNavClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeNavClickListener(final HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.moveToFragment(1);
    }
}
