/*
 * Callback through which a ready Typeface is passed to a listener.
 */
package app.core;

import android.graphics.Typeface;

public interface TypefaceCallback
{
    void onTypefaceReady(Typeface typeface);
}
