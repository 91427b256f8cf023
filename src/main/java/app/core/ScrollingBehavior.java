package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.ViewCompat;

@SuppressWarnings("WeakerAccess")
public abstract class ScrollingBehavior<V extends View> extends ViewOffsetBehavior<V> {
    public static final int INVALID_POINTER_ID = -1;

    public int activePointerId = INVALID_POINTER_ID;
    public boolean isBeingDragged;
    public int lastMotionY;
    public OverScroller scroller;
    public Runnable flingRunnable;
    public VelocityTracker velocityTracker;
    public int touchSlop = -1;

    public ScrollingBehavior() {
        super();
    }

    public ScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            final int activePointerId = this.activePointerId;
            if (activePointerId == INVALID_POINTER_ID) {
                // If we don't have a valid id, the touch down wasn't on a child.
                return false;
            }

            // If we have received a touch down, check whether we've moved past the touch
            // slop/threshold
            final int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            final int y = (int) ev.getY(pointerIndex);
            final int yDiff = Math.abs(y - lastMotionY);
            if (yDiff > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            isBeingDragged = false;
            activePointerId = INVALID_POINTER_ID;

            // If we touched down on a child, set last motion y and the active pointer id
            final int touchX = (int) ev.getX();
            final int touchY = (int) ev.getY();
            // Check whether we touched down on a view that we can drag
            if (canDragView(child) && parent.isPointInChildBounds(child, touchX, touchY)) {
                isBeingDragged = true;
                lastMotionY = touchY;
                activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
        boolean handledLayerHit = false;

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    return false;
                }

                final int y = (int) ev.getY(pointerIndex);
                int dy = lastMotionY - y;

                lastMotionY = y;
                scrollRelative(parent, child, dy, getMaxDragOffset(child), 0);
                break;
            }

            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    fling(parent, child, -getScrollRange(child), 0, yVelocity);
                    handledLayerHit = true;
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastMotionY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;

            default:
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return isBeingDragged || handledLayerHit;
    }

    public int scrollBy(CoordinatorLayout layout, V v, int dy) {
        return clampScroll(layout, v, dy, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public int clampScroll(CoordinatorLayout parent, V header,
                           int offset, int minOffset, int maxOffset) {
        final int curOffset = getTopAndBottomOffset2();
        int consumed = 0;

        if ((minOffset != 0) && (curOffset >= minOffset) && (curOffset <= maxOffset)) {
            // If we have some scrolling range, and we're currently within the min and max
            // offsets, calculate a new offset
            int newOffset = MathUtils.clamp(offset, minOffset, maxOffset);

            if (curOffset != newOffset) {
                setTopAndBottomOffset(newOffset);
                // Update how much dy we have consumed
                consumed = curOffset - newOffset;
            }
        }

        return consumed;
    }

    public int getTopAndBottomOffset2() {
        return getTopAndBottomOffset();
    }

    public final int scrollRelative(CoordinatorLayout parent, V header,
                                    int offset, int minOffset, int maxOffset) {
        return clampScroll(parent, header,
                getTopAndBottomOffset2() - offset, minOffset, maxOffset);
    }

    public final boolean fling(CoordinatorLayout coordinatorLayout, V layout,
                               int minOffset, int maxOffset, float velocityY) {

        if (flingRunnable != null) {
            layout.removeCallbacks(flingRunnable);
            flingRunnable = null;
        }

        if (scroller == null) {
            scroller = new OverScroller(layout.getContext());
        }

        scroller.fling(
                0, getTopAndBottomOffset2(), // curr
                0, Math.round(velocityY), // velocity.
                0, 0, // x
                minOffset, maxOffset); // y

        if (scroller.computeScrollOffset()) {
            flingRunnable = new FlingRunnable(this, coordinatorLayout, layout);
            ViewCompat.postOnAnimation(layout, flingRunnable);
            return true;
        } else {
            onFlingFinished(coordinatorLayout, layout);
            return false;
        }
    }

    /**
     * Called when a fling has finished.
     */
    public void onFlingFinished(CoordinatorLayout parent, V layout) {
        // no-op
    }

    /**
     * Return whether the given view can currently be dragged.
     * <p>Subclasses should override this method if they need to disable scrolling for certain
     * views.</p>
     *
     * @param view the child view to check
     * @return true if the view can currently be dragged, false otherwise
     */
    public boolean canDragView(V view) {
        return false;
    }

    /**
     * Returns the maximum px offset when {@code view} is being dragged.
     * <p>The default implementation returns the negative height of the {@code view}.</p>
     *
     * @param view the view to calculate the maximum drag offset for
     * @return the maximum px offset when {@code view} is being dragged
     */
    public int getMaxDragOffset(V view) {
        return -view.getHeight();
    }

    /**
     * Returns the scroll range of {@code view} in px.
     * <p>The default implementation returns the height of the {@code view}.</p>
     *
     * @param view the view to return the scroll range for
     * @return the scroll range of {@code view} in px
     */
    public int getScrollRange(V view) {
        return view.getHeight();
    }

    private void ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }
}
