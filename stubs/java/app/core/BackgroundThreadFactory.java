// Stands for the thread factory of Retrofit 1.9's Platform.Android (anonymous in the library): HTTP threads
// named "Retrofit-Idle" that run at background priority.
package app.core;

import java.util.concurrent.ThreadFactory;

import android.os.Process;

public final class BackgroundThreadFactory implements ThreadFactory {
    public final PlatformSupport platform;

    public BackgroundThreadFactory(PlatformSupport platform) {
        this.platform = platform;
    }

    @Override
    public Thread newThread(final Runnable r) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                r.run();
            }
        }, "Retrofit-Idle");
    }
}
