/*
 * Tracks how much of a view is visible inside a ScrollView and reports it as a progress from 0 to
 * 1 to a ScrollProgressListener. attach and detach add and remove one shared scroll listener bound
 * to this tracker. update derives the progress from window locations and invalidates the view
 * after each value it sets.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public class ViewScrollTracker {
    /**
     * These buffers are reused by getLocationInWindow, so update allocates nothing per call.
     */
    public final int[] scrollViewLocation = new int[2];
    public final int[] contentLocation = new int[2];
    public ScrollProgressListener mCallback;
    /**
     * Created once, so detach removes the same listener object that attach added.
     */
    public final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = new ScrollChangedListener(this);
    public ScrollView mScrollView;
    public View view;

    public ViewScrollTracker(View view, ScrollProgressListener progressListener, ScrollView scrollView) {
        this.view = view;
        this.mCallback = progressListener;
        this.mScrollView = scrollView;
    }

    /**
     * Pass the same observer to detach later, since each observer keeps its own listener list.
     */
    public void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this.mOnScrollChangedListener);
    }

    public void detach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this.mOnScrollChangedListener);
    }

    public void setCallback(ScrollProgressListener progressListener) {
        this.mCallback = progressListener;
    }

    public void setScrollView(ScrollView scrollView) {
        this.mScrollView = scrollView;
    }

    /**
     * Does nothing when no ScrollView is set. A ScrollView with no child throws
     * IllegalStateException, and the first child is taken as the scrolled content.
     */
    public void update() {
        if (this.mScrollView != null) {
            if (this.mScrollView.getChildCount() != 0) {
                int visibleHeight;
                this.mScrollView.getLocationInWindow(this.scrollViewLocation);
                this.mScrollView.getChildAt(0).getLocationInWindow(this.contentLocation);
                // This is the view's top relative to the viewport. For example, view top 300,
                // ScrollView at window y 100 and content at window y -250 give 300 - 100 - 250 =
                // -50.
                int top = (this.view.getTop() - this.scrollViewLocation[1]) + this.contentLocation[1];
                int height = this.view.getHeight();
                int height2 = this.mScrollView.getHeight();
                // The view is clipped at the top. For example, top -50 and height 200 give -0.25 +
                // 1 = 0.75, and a view entirely above the viewport clamps to 0.
                if (top < 0) {
                    this.mCallback.setProgress(Math.max(0.0f, Math.min(1.0f, (float) top / height + 1.0f)));
                    this.view.invalidate();
                    return;
                }
                visibleHeight = top + height;
                // The view is clipped at the bottom. For example, top 500, height 200 and viewport
                // 600 give 1 - 100 / 200 = 0.5.
                if (visibleHeight > height2) {
                    this.mCallback.setProgress(Math.max(0.0f, Math.min(1.0f, 1.0f - (float) (visibleHeight - height2) / height)));
                    this.view.invalidate();
                } else if (this.mCallback.getProgress() != 1.0f) {
                    this.mCallback.setProgress(1.0f);
                    this.view.invalidate();
                }
            } else {
                // With no content child to measure against, the exception message is built by the
                // loop below.
                short firstKey = (short) (KeyProviderD2.value() ^ 0x22ed);
                short secondKey = (short) (KeyProviderD2.value() ^ 0x490e);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[i] = mapper.fromOffset(mapper.toOffset(codePoint) - (firstKey + i) + secondKey);
                    i++;
                }
                throw new IllegalStateException(new String(codePoints, 0, i));
            }
        }
    }
}
