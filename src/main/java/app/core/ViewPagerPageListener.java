package app.core;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout.Tab;

/**
 * A listener for the ViewPager that sets the current item based on the selected tab.
 */
public class ViewPagerPageListener implements KeysetHandleProvider {
  public final ViewPager viewPager;

  /**
   * Constructor for the ViewPagerPageListener.
   *
   * @param viewPager The ViewPager instance associated with this listener.
   */
  public ViewPagerPageListener(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public void onTabSelected(Tab tab) {
    // Set the current item in the ViewPager based on the selected tab
    viewPager.setCurrentItem(tab.getPosition());
  }

  @Override
  public void onTabUnselected(Tab tab) {
    // Do nothing when a tab is unselected
  }

  @Override
  public void onTabReselected(Tab tab) {
    // Do nothing when a tab is reselected
  }
}
