/*
 * Coordinator layout behavior that lets a child view be shifted horizontally and vertically after
 * its normal layout. The offset helper is created on the first layout pass. Offsets requested
 * before that pass are stored as pending and applied right after it. Until the helper exists, the
 * getters report 0 or false and the enable setters do nothing. Each layout pass has the helper
 * record the new position and reapply its current offsets.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    public int pendingLeftAndRightOffset = 0;
    public int pendingTopAndBottomOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The child is laid out first, so the helper records the fresh position before the offsets
        // are applied on top of it.
        this.layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }

        this.offsetHelper.onViewLayout();
        this.offsetHelper.applyOffsets();
        // Offsets queued before the helper existed are applied once here and then reset, so later
        // layout passes do not apply them again.
        if (this.pendingLeftAndRightOffset != 0) {
            this.offsetHelper.setLeftAndRightOffset(this.pendingLeftAndRightOffset);
            this.pendingLeftAndRightOffset = 0;
        }

        if (this.pendingTopAndBottomOffset != 0) {
            this.offsetHelper.setTopAndBottomOffset(this.pendingTopAndBottomOffset);
            this.pendingTopAndBottomOffset = 0;
        }

        return true;
    }

    /**
     * Subclasses override this to position the child; the default hands the child to the parent's
     * standard layout.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (this.offsetHelper != null) {
            return this.offsetHelper.setLeftAndRightOffset(offset);
        } else {
            // Before the first layout only the most recent value is kept, and the method returns
            // false because nothing has moved yet.
            this.pendingLeftAndRightOffset = offset;
            return false;
        }
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (this.offsetHelper != null) {
            return this.offsetHelper.setTopAndBottomOffset(offset);
        } else {
            this.pendingTopAndBottomOffset = offset;
            return false;
        }
    }

    public int getLeftAndRightOffset() {
        return this.offsetHelper != null ? this.offsetHelper.getLeftAndRightOffset() : 0;
    }

    public int getTopAndBottomOffset() {
        return this.offsetHelper != null ? this.offsetHelper.getTopAndBottomOffset() : 0;
    }

    public void setHorizontalOffsetEnabled(boolean horizontalOffsetEnabled) {
        if (this.offsetHelper != null) {
            this.offsetHelper.setHorizontalOffsetEnabled(horizontalOffsetEnabled);
        }

    }

    public boolean isHorizontalOffsetEnabled() {
        return this.offsetHelper != null && this.offsetHelper.isHorizontalOffsetEnabled();
    }

    public void setVerticalOffsetEnabled(boolean verticalOffsetEnabled) {
        if (this.offsetHelper != null) {
            this.offsetHelper.setVerticalOffsetEnabled(verticalOffsetEnabled);
        }

    }

    public boolean isVerticalOffsetEnabled() {
        return this.offsetHelper != null && this.offsetHelper.isVerticalOffsetEnabled();
    }
}
