/*
 * Supplies Android platform defaults that depend on API level 24. Below that level, no method
 * counts as a default method, only the executor-backed adapter factory is offered, and no
 * converter factory is added. From level 24 on, the future-based adapter factory and the default
 * converter factory are added as well. Each count method returns the size of the matching list, so
 * a change to one must be matched in the other.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public class AndroidPlatform extends Platform {
    @Override
    public boolean isDefaultMethod(Method method) {
        // Below API 24 every method is treated as non-default without calling Method.isDefault.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        return method.isDefault();
    }

    @Override
    public Executor defaultCallbackExecutor() {
        return new MainThreadExecutor();
    }

    @Override
    public List<? extends CallAdapterFactory> defaultCallAdapterFactories(@Nullable Executor executor) {
        // A null executor is treated as an impossible state, not as a case with a fallback.
        if (executor == null) {
            throw new AssertionError();
        }

        ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(executor);
        // On API 24 and later the future-based factory is listed before the executor factory,
        // which gives a list of two and matches the count below.
        return Build.VERSION.SDK_INT >= 24
                ? Arrays.asList(new CallAdapterFactory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                : Collections.singletonList(executorFactory);
    }

    @Override
    public int defaultCallAdapterFactoryCount() {
        return Build.VERSION.SDK_INT >= 24 ? 2 : 1;
    }

    @Override
    public List<? extends ConverterFactory> defaultConverterFactories() {
        return Build.VERSION.SDK_INT >= 24
                ? Collections.singletonList(DefaultConverterFactory.INSTANCE)
                : Collections.emptyList();
    }

    @Override
    public int defaultConverterFactoryCount() {
        return Build.VERSION.SDK_INT >= 24 ? 1 : 0;
    }
}
