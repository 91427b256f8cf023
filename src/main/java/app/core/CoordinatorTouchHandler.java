/*
 * Reports touch start and end for one target callback to the shared TouchStateManager, driven by
 * CoordinatorLayout touch events. setTarget must supply the callback first, or null is passed on.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorTouchHandler {

    public TouchCallback pendingTarget;

    public CoordinatorTouchHandler(WZ<?> behavior) {
        behavior.FDr(0.1F);
        behavior.ADr(0.6F);
        behavior.bDr(0);
    }

    public void setTarget(InsetsHost<?> insetsHost) {
        pendingTarget = insetsHost.callback;
    }

    public boolean isTargetView(View view) {
        return view instanceof TintedCardLayout;
    }

    public void onTouchEvent(CoordinatorLayout coordinatorLayout, View targetView, MotionEvent targetTouchEvent) {
        switch (targetTouchEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int touchX = (int) targetTouchEvent.getX();
                int touchY = (int) targetTouchEvent.getY();
                // A press counts as started only when it lands inside the target view's bounds in
                // the layout.
                if (coordinatorLayout.isPointInChildBounds(targetView, touchX, touchY)) {
                    TouchStateManager.getInstance().onTouchStarted(pendingTarget);
                }
                break;
            // Up and cancel report an end even when the press began outside the bounds and no
            // start was reported.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                TouchStateManager.getInstance().onTouchEnded(pendingTarget);
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
    }
}
