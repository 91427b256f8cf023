/*
 * Supplies the platform services that PlatformSupport declares: a Gson-backed response converter,
 * an HTTP client provider, a cached background thread pool, a main-thread executor and a chunked
 * log printer. Each getter builds a new object on every call.
 */
package app.core;

import android.os.Build;

import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GsonRuntimeFactory extends PlatformSupport {

    public GsonRuntimeFactory() {
    }

    public GsonRuntimeFactory(PlatformToken token) {
        this();
    }

    @Override
    public ResponseConverter getCallbackQueue() {
        return new GsonResponseConverter(new Gson());
    }

    /**
     * Picks the HTTP executor by platform check and SDK level.
     */
    @Override
    public KeysetProvider getSerialExecutor() {
        // When checkFirstClass reports true, ClientFactory's client is used whatever the SDK
        // level; otherwise SDK levels below 9 get LegacyHttpExecutor and levels 9 and up get
        // UrlConnectionExecutor.
        HttpClient executor =
                PlatformSupport.checkFirstClass() ? ClientFactory.create() : Build
                        .VERSION.SDK_INT < 9 ? new LegacyHttpExecutor() : new UrlConnectionExecutor();
        return new ClientProvider(this ,executor);
    }

    @Override
    public Executor getBackgroundExecutor() {
        // The pool creates threads on demand and reuses idle ones, and its thread factory receives
        // this runtime factory.
        return Executors.newCachedThreadPool(new BackgroundThreadFactory(this));
    }

    @Override
    public Executor getMainExecutor() {
        return new MainThreadExecutor2();
    }

    @Override
    public LogPrinter getTaskHandler() {
        return new ChunkedLogger(StringDecoderC.decode("", (short) (KeyProviderH.getKey() ^ 0x4d4c), (short) (KeyProviderH.getKey() ^ 0x4f3)));
    }
}
