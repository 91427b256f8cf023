/*
 * Keeps one process-wide Context in a public static field; getContext returns null until something
 * assigns it.
 */
package app.core;

import android.content.Context;

public class AppContextHolder {
    public static Context appContext = null;

    public static Context getContext() {
        return appContext;
    }
}
