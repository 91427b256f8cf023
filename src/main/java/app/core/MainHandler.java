package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of MainActivity's inactivity timers: a plain Handler on the looper it is given.
 */
public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }
}
