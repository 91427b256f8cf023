// Replacement for a missing name: the library copies call Objenesis' InstantiatorStrategy
// (org.objenesis.strategy.InstantiatorStrategy) ObjectFactory, with newInstantiatorOf under the name createInstance.
package app.core;

import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.strategy.InstantiatorStrategy;

public interface ObjectFactory extends InstantiatorStrategy {
    Instantiator2 createInstance(Class type);

    @Override
    default <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type) {
        return createInstance(type);
    }
}
