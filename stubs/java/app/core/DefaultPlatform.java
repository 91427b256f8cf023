// Stands for Retrofit 1.9's Platform.Base (private in the library): Gson converter, the OkHttp 2 client where
// OkHttp is present (else the URLConnection one), a cached pool of "Retrofit-Idle" threads, callbacks run
// on the calling thread, the log on standard output.
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.google.gson.Gson;

public class DefaultPlatform extends PlatformSupport {

    public DefaultPlatform(PlatformToken token) {
    }

    @Override
    public Executor getBackgroundExecutor() {
        return Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "Retrofit-Idle");
            }
        });
    }

    @Override
    public Executor getMainExecutor() {
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
    }

    @Override
    public CallbackQueue getCallbackQueue() {
        return new GsonResponseConverter(new Gson());
    }

    @Override
    public KeysetProvider getSerialExecutor() {
        HttpClient client = PlatformSupport.checkFirstClass() ? ClientFactory.create() : new UrlConnectionExecutor();
        return new ClientProvider(this, client);
    }

    @Override
    public TaskHandler getTaskHandler() {
        return new LogPrinter() {
            @Override
            public void log(String message) {
                System.out.println(message);
            }
        };
    }
}
