package app.core;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerItemListener implements KeysetHandleProvider {
    public final ViewPager2 pager;
    public final boolean smoothScroll;

    public ViewPagerItemListener(ViewPager2 pager, boolean smoothScroll) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onCancel(Tab tabChipWidget) {
    }

    @Override
    public void onNavigate(Tab tabChipWidget) {
        this.pager.setCurrentItem(tabChipWidget.getPosition(), this.smoothScroll);
    }

    @Override
    public void onRelease(Tab tabChipWidget) {
    }
}
