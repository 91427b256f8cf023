/*
 * Adapts a WindowInsetsListener to AndroidX's OnApplyWindowInsetsListener. Each callback builds a
 * new InsetsPadding from the one stored at construction, passes it to the listener with the view
 * and insets, and returns the listener's result unchanged.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsDelegate implements OnApplyWindowInsetsListener {
    public final WindowInsetsListener delegate;
    public final InsetsPadding initialPadding;

    public InsetsDelegate(WindowInsetsListener windowInsetsListener, InsetsPadding insetsPadding) {
        this.delegate = windowInsetsListener;
        this.initialPadding = insetsPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return this.delegate.onApplyInsets(view, windowInsetsCompat, new InsetsPadding(this.initialPadding));
    }
}
