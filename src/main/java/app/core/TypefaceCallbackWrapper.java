/*
 * Stands between font retrieval and a caller: on success it applies the typeface to the held paint
 * through the owning TextStyle and then tells the delegate. Failures go to the delegate unchanged.
 */
package app.core;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceCallbackWrapper extends FontRetrievalCallback {
    public final TextStyle owner;
    public final TextPaint paint;
    public final FontRetrievalCallback delegate;

    public TypefaceCallbackWrapper(TextStyle owner, TextPaint target, FontRetrievalCallback delegateTask) {
        this.owner = owner;
        this.paint = target;
        this.delegate = delegateTask;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isAlternative) {
        // Assign updated typeface to original text style
        owner.applyTextPaint(paint, typeface);
        // The delegate is told only after the paint has been updated, so it already sees the new
        // typeface applied.
        delegate.onFontRetrieved(typeface, isAlternative);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        delegate.onFontRetrievalFailed(reason);
    }
}
