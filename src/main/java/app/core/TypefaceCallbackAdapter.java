/*
 * Passes each typeface delivered through the callback to the held FontHolder's setTypeface.
 */
package app.core;

import android.graphics.Typeface;

public class TypefaceCallbackAdapter implements TypefaceCallback {
    public final FontHolder object;

    public TypefaceCallbackAdapter(FontHolder object)
    {
        this.object = object;
    }

    @Override
    public void onTypefaceReady(Typeface tf) {
        object.setTypeface(tf);
    }
}
