/*
 * Base callback with empty hooks for a bar being shown or dismissed; the REASON constants (0 to 4)
 * are the dismiss causes passed as event to onDismissed.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseCallback<B> {
    public static final int REASON_ACTION = 1;
    public static final int REASON_CONSECUTIVE = 4;
    public static final int REASON_MANUAL = 3;
    public static final int REASON_SWIPE = 0;
    public static final int REASON_TIMEOUT = 2;

    /**
     * Has no members and SOURCE retention, so it is dropped at compile time and checks nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DismissEvent {
    }

    public void onDismissed(B transientBottomBar, int event) {
    }

    public void onShown(B transientBottomBar) {
    }
}
