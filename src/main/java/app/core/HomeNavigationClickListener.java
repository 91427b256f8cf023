/*
 * Click listener that asks its HomeFragment to move to fragment index 2.
 */
package app.core;

import android.view.View;

import com.taldedor.kioskui.home.HomeFragment;

public class HomeNavigationClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public HomeNavigationClickListener(HomeFragment homeFragmentParam) {
        this.fragment = homeFragmentParam;
    }

    @Override
    public void onClick(View v) {
        this.fragment.moveToFragment(2);
    }
}
