/*
 * Reacts to tab selection in a DetailsFragment. It jumps the fragment's view pager to the chosen
 * page, records the choice in the default entry store, and recolors the fragment for that tab.
 * Unselect and reselect events do nothing.
 */
package app.core;

import android.util.Log;

import com.google.android.material.tabs.TabLayout.Tab;

import com.taldedor.kioskui.details.DetailsFragment;

public class DetailsTabListener implements KeysetHandleProvider {

    public final DetailsFragment fragment;

    public DetailsTabListener(final DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(final Tab tab) {
        // Passing false makes the pager switch straight to the page without the smooth-scroll
        // animation.
        fragment.viewPager.setCurrentItem(tab.getPosition(), false);

        try {
            // The stored value is the position plus one, so the first tab is saved as 1; a failed
            // write is only logged, and recoloring below still runs.
            EntryRegistry.getDefaultEntry().putInt(PinPrefs.lastLogin, tab.getPosition() + 1);
        } catch (final Exception e) {
            final StringBuilder text = new StringBuilder();
            text.append(Scrambler.reveal("", (short) (KeySource.value() ^ 0x370), (short) (KeySource.value() ^ 0x791e))).append(e.getLocalizedMessage());
            Log.e(ProxyUtil.decode("", (short) (KeyProviderE.value() ^ 0xffffa58a)), text.toString());
        }

        // Only positions 0 to 3 trigger a recolor; any other position leaves the current colors in
        // place.
        if (tab.getPosition() == 0) {
            fragment.setColors(0);
        } else if (tab.getPosition() == 1) {
            fragment.setColors(1);
        } else if (tab.getPosition() == 2) {
            fragment.setColors(2);
        } else if (tab.getPosition() == 3) {
            fragment.setColors(3);
        }
    }

    @Override
    public void onTabUnselected(final Tab tab) {

    }

    @Override
    public void onTabReselected(final Tab tab) {

    }
}
