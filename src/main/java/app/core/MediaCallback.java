/*
 * Base callback that on API 23 and above registers an adapter around itself through
 * MediaItemLoader; on older versions the handle stays null. Subclasses override the two empty
 * hooks.
 */
package app.core;

import android.os.Build;

public abstract class MediaCallback {
    public final Object callbackHandle;

    public MediaCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            callbackHandle = MediaItemLoader.create(new MediaItemCallbackAdapter(this));
        } else {
            callbackHandle = null;
        }
    }

    public void onItemChanged(DebugFlags2.MediaItem item) {
    }

    public void onStatus(String msg) {

    }

}
