/*
 * Supplies a view's height, layout parameters and top offset to callers.
 */
package app.core;

import android.view.ViewGroup;

public interface ViewSizeProvider {

    public int getHeight();

    public ViewGroup.LayoutParams getLayoutParams();

    public int getTopOffset();
}
