/*
 * Links tab selection to a ViewPager2. Selecting a tab moves the pager to the page at that tab's
 * position, animated when smoothScroll is set. Unselecting or reselecting a tab changes nothing.
 */
package app.core;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout.Tab;

public class ViewPagerItemListener implements KeysetHandleProvider {
    public final ViewPager2 pager;
    public final boolean smoothScroll;

    public ViewPagerItemListener(ViewPager2 pager, boolean smoothScroll) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabUnselected(Tab tabChipWidget) {
    }

    @Override
    public void onTabSelected(Tab tabChipWidget) {
        this.pager.setCurrentItem(tabChipWidget.getPosition(), this.smoothScroll);
    }

    @Override
    public void onTabReselected(Tab tabChipWidget) {
    }
}
