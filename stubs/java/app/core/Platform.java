// Stands for Retrofit 2's retrofit2.Platform (package-private in the library), which the app.core copy
// AndroidPlatform extends: the platform's default-method check, callback executor and default call adapter
// and converter factories. On the JVM it has no callback executor and only the executor-less call adapters.
package app.core;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class Platform {

    public boolean isDefaultMethod(Method method) {
        return method.isDefault();
    }

    @Nullable
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public List<? extends CallAdapterFactory> defaultCallAdapterFactories(@Nullable Executor callbackExecutor) {
        return Collections.singletonList(new ExecutorCallAdapterFactory(callbackExecutor));
    }

    public int defaultCallAdapterFactoryCount() {
        return 1;
    }

    public List<? extends ConverterFactory> defaultConverterFactories() {
        return Collections.emptyList();
    }

    public int defaultConverterFactoryCount() {
        return 0;
    }
}
