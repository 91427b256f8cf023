/*
 * Relays the result of a font request to a listener after updating a TextStyle. On success it
 * stores the typeface restyled with the target's style. Success and failure both mark the font as
 * loaded before the listener is notified.
 */
package app.core;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class FontRequestCallback extends ResourcesCompat.FontCallback {
    public final FontRetrievalCallback listener;
    public final TextStyle target;

    @Override
    public void onFontRetrieved(Typeface typeface) {
        TextStyle textStyle = this.target;
        // The typeface is stored before the listener reads it back through TextStyle.getTypeface.
        TextStyle.setTypeface(textStyle, Typeface.create(typeface, textStyle.textStyle));
        TextStyle.setFontLoaded(this.target, true);
        this.listener.onFontRetrieved(TextStyle.getTypeface(this.target), false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        TextStyle.setFontLoaded(this.target, true);
        this.listener.onFontRetrievalFailed(reason);
    }

    public FontRequestCallback(TextStyle textStyle, FontRetrievalCallback callback) {
        this.target = textStyle;
        this.listener = callback;
    }
}
