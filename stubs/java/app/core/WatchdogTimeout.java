// Stands for Okio's okio.AsyncTimeout as the app.core Okio copies (TimeoutSource) use it: the library's
// enter()/exit() do the watching; exit(boolean) and exit(IOException), package-private in the library, are
// given here over them.
package app.core;

import java.io.IOException;

import okio.AsyncTimeout;

public class WatchdogTimeout extends AsyncTimeout {

    public void exit(boolean throwOnTimeout) throws IOException {
        boolean timedOut = exit();
        if (timedOut && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    public IOException exit(IOException cause) throws IOException {
        if (!exit()) {
            return cause;
        }
        return newTimeoutException(cause);
    }
}
