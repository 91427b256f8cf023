/*
 * Applies window insets to a view by adding the system bottom inset to the supplied padding and
 * applying it, then returns the insets unchanged.
 */
package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsPaddingListener implements WindowInsetsListener {

    public final PaddingHolder paddingHolder;

    public WindowInsetsPaddingListener(PaddingHolder paddingHolder) {
        this.paddingHolder = paddingHolder;
    }

    @Override // app.core.WindowInsetsListener
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InsetsPadding padding) {
        // Adds to the existing bottom padding; for example, 16 plus a 48 inset gives 64.
        padding.bottom += insets.getSystemWindowInsetBottom();
        padding.applyToView(view);
        return insets;
    }
}
