package app.core;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

/**
 * Callback class for font fetches.
 */
public abstract class FontRetrievalCallback {
    /**
     * Called when the font could not be retrieved.
     */
    public abstract void onFontRetrievalFailed(int reason);

    /**
     * Called when the font was retrieved.
     * @param typeface The Typeface that can be used to render the font.
     * @param isFromCache Whether this Typeface was loaded from a cache or not.
     */
    public abstract void onFontRetrieved(@NonNull Typeface typeface, boolean isFromCache);
}
