/*
 * Keeps a TabLayout's tab selection and indicator in step with a ViewPager's page changes. It
 * holds the TabLayout only weakly, and once that is collected every callback does nothing. The
 * last two scroll states are tracked. They decide whether scrolling updates the selected tab text
 * and the indicator, and whether a selection moves the indicator.
 */
package app.core;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public class WeakPageChangeListener implements ViewPager.OnPageChangeListener
{

    public final WeakReference<TabLayout> pagerRef;

    public int previousState;
    public int currentState;

    public WeakPageChangeListener(TabLayout pagerTab)
    {
        pagerRef = new WeakReference<>(pagerTab);
    }

    @Override
    public void onPageScrolled(int first, float second, int zeroF)
    {
        TabLayout tabLayout = pagerRef.get();
        if (tabLayout != null)
        {
            // Text follows the scroll unless a settle started from a non-drag state. The indicator
            // moves unless a settle came straight from idle, as when a page is set without
            // dragging.
            tabLayout.setScrollPosition(first, second, currentState != ViewPager.SCROLL_STATE_SETTLING
                    || previousState == ViewPager.SCROLL_STATE_DRAGGING,
                    currentState != ViewPager.SCROLL_STATE_SETTLING || previousState != ViewPager.SCROLL_STATE_IDLE);
        }
    }

    @Override
    public void onPageSelected(int position)
    {
        TabLayout tabLayout = pagerRef.get();
        // Skips when the tab is already selected or when no tab exists at that position.
        if ((tabLayout != null) && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount())
        {
            // The indicator updates when idle, or when settling straight from idle.
            boolean updateIndicator = currentState == ViewPager.SCROLL_STATE_IDLE
                    || (currentState == ViewPager.SCROLL_STATE_SETTLING && previousState == ViewPager.SCROLL_STATE_IDLE);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        previousState = currentState;
        currentState = state;
    }

    public void reset()
    {
        // 0 is SCROLL_STATE_IDLE.
        previousState = currentState = 0;
    }

}
