/*
 * Callback that receives a view, its insets and an InsetsPadding, and returns a
 * WindowInsetsCompat.
 */
package app.core;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InsetsPadding padding);
}
