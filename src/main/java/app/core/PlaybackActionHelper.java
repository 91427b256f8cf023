/*
 * Hides PlaybackState.CustomAction behind Object parameters and return values. Each getter casts
 * and reads one property, and newCustomAction builds an action through its Builder.
 */
package app.core;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class PlaybackActionHelper {

    /**
     * Passing anything other than a PlaybackState.CustomAction throws ClassCastException, and
     * passing null throws NullPointerException; this holds for every getter here.
     */
    public static String getAction(Object customAction) {
        return ((PlaybackState.CustomAction) customAction).getAction();
    }

    public static CharSequence getName(Object customAction) {
        return ((PlaybackState.CustomAction) customAction).getName();
    }

    public static int getIcon(Object customAction) {
        return ((PlaybackState.CustomAction) customAction).getIcon();
    }

    public static Bundle getExtras(Object customAction) {
        return ((PlaybackState.CustomAction) customAction).getExtras();
    }

    public static Object newCustomAction(String action, CharSequence name, int icon, Bundle extras) {
        PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
        // The Builder constructor takes only action, name and icon, so extras are set separately.
        builder.setExtras(extras);
        return builder.build();
    }
}
