// Stands for Retrofit 2's ServiceMethod (package-private in the library) in the app.core copies of Retrofit 2:
// what one service interface method does when it is called (HttpServiceMethod makes and adapts the HTTP call).
package app.core;

import javax.annotation.Nullable;

public abstract class ServiceMethod<T> {

    @Nullable
    public abstract T invoke(Object[] args);
}
