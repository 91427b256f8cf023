/*
 * Keeps a header and an indicator label in step with the visible position of a RecyclerView as it
 * scrolls. When scrolling stops, it tells accessibility services about the label.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动监听实现
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {
    public final ViewHolder helper;
    public final ItemSource labels;
    public final CompoundButton2 indicator;

    public PageScrollListener(ViewHolder helper, ItemSource labels, CompoundButton2 view) {
        this.helper = helper;
        this.labels = labels;
        this.indicator = view;
    }

    /**
     * Invoked when scrolled
     *
     * @param recyclerView 列表view
     * @param dx           X方向移动
     * @param dy           Y方向移动
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dx < 0 takes the first visible item, and any other dx, including 0 in a vertical scroll,
        // takes the last. Example: dx = -5 gives firstVisible, while dx = 0 gives lastVisible.
        int position = dx < 0 ? helper.getLayoutManager().findFirstVisibleItemPosition() : helper
                .getLayoutManager().findLastVisibleItemPosition();

        ViewHolder.setHeader(helper, labels.getHeader(position));
        indicator.setText(labels.getLabel(position));
    }

    /**
     * Notify scrolling state when they scroll
     *
     * @param recyclerView 列表view
     * @param newState     new state
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Announces only when the list comes to rest, so a single gesture gives one announcement
        // instead of one per frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CharSequence announcement = indicator.getText();
            // announceForAccessibility exists from API 16. Older versions fall back to a
            // content-changed event.
            if (Build.VERSION.SDK_INT >= 16) {
                recyclerView.announceForAccessibility(announcement);
            } else {
                recyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            }
        }
    }
}
