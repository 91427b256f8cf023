// Replacement for a missing name: the library copies call minlog's Log (com.esotericsoftware.minlog.Log) LogSink,
// with its level flags and methods under other names; each hands on to Log.
package app.core;

import com.esotericsoftware.minlog.Log;

public final class LogSink {
    public static final boolean enabled = Log.TRACE;
    public static final boolean traceEnabled = Log.TRACE;
    public static final boolean debugEnabled = Log.DEBUG;

    public static void trace(String category, String message) {
        Log.trace(category, message);
    }

    public static void logDebug(String category, String message) {
        Log.trace(category, message);
    }

    public static void debug(String category, String message) {
        Log.debug(category, message);
    }

    public static void log(String message) {
        Log.debug(message);
    }

    public static void log(String category, String message) {
        Log.debug(category, message);
    }

    public static void write(String category, String message) {
        Log.debug(category, message);
    }
}
