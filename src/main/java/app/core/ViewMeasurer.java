/*
 * Reports a MeasurableView's measured size through ViewSizeProvider and hands out wrap-content
 * layout params.
 */
package app.core;

import android.view.ViewGroup;

public class ViewMeasurer implements ViewSizeProvider {
    public final MeasurableView view;

    public ViewMeasurer(MeasurableView view) {
        this.view = view;
    }
    
    @Override
    public int getTopOffset() {
        return view.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return view.getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // A new object is built on every call, so callers may change it freely.
        return new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


}
