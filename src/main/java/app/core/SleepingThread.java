package app.core;

import android.os.SystemClock;

/**
 * The `SleepingThread` class is a thread that, without end, sleeps for a short duration and
 * then starts a new `SpawnedThread` instance.
 */
public class SleepingThread extends Thread {
    @Override
    public void run() {
        while (true){
            // Pause the thread for 1 millisecond.

            SystemClock.sleep(1);
            // Then create and start a new `SpawnedThread` bound to this thread.

            SpawnedThread obj = new SpawnedThread(this);
            obj.start();

        }
    }
}
