package app.core;

import java.io.ObjectInputStream;
import java.lang.reflect.Method;

/**
 * The same base as ReflectiveInstantiatorBase under the member names SerializationInstantiator gives it: the
 * newObject method and the stream it is called on.
 */
public abstract class InstantiatorBase<T> implements Instantiator2<T> {
    public final Class<T> type;
    public final Method newInstanceMethod;
    public final ObjectInputStream factory;

    public InstantiatorBase(Class<T> type) {
        this.type = type;
        ReflectiveInstantiatorBase.initialize();
        this.newInstanceMethod = ReflectiveInstantiatorBase.creatorMethod;
        this.factory = ReflectiveInstantiatorBase.creatorTarget;
    }
}
