// Stands for Material's internal TextDrawableHelper.TextDrawableDelegate (the drawable or view whose text the
// helper measures: its state, told of text size and state changes); the library's interface.
package app.core;

import com.google.android.material.internal.TextDrawableHelper;

public interface TextDrawableView extends TextDrawableHelper.TextDrawableDelegate {
}
