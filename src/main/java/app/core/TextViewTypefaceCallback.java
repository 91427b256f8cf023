package app.core;

import android.graphics.Typeface;

public class TextViewTypefaceCallback extends FontRetrievalCallback {
    public final ControlChild textView;

    public TextViewTypefaceCallback(ControlChild textView) {
        this.textView = textView;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // Re-apply the current text (the ellipsized one if ellipsized) so it is laid out again.
        textView.setText(ControlChild.stateOf(textView).hasEllipsis() ?
                ControlChild.stateOf(textView).getEllipsizedText() : textView.getText());
        textView.requestLayout();
        textView.invalidate();
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
    }
}
