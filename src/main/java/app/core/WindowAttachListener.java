package app.core;

import android.view.View;

public interface WindowAttachListener {

    /**
     * Invoked when the view is attached to a window.
     */
    void onViewAttachedToWindow(View v);

    /**
     * Invoked when the view is detached from a window.
     */
    void onViewDetachedFromWindow(View v);

}
