// Replacement for a missing name: the library copies call Objenesis' BaseInstantiatorStrategy
// (org.objenesis.strategy.BaseInstantiatorStrategy) InstantiatorFactory, and implement its newInstantiatorOf under the
// name createSerializer.
package app.core;

import org.objenesis.instantiator.ObjectInstantiator;
import org.objenesis.strategy.BaseInstantiatorStrategy;

public abstract class InstantiatorFactory extends BaseInstantiatorStrategy {
    public abstract <T> Instantiator<T> createSerializer(Class<T> type);

    @Override
    public <T> ObjectInstantiator<T> newInstantiatorOf(Class<T> type) {
        return createSerializer(type);
    }
}
