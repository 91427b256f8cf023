// Replacement for a missing name: the library copies call Objenesis' SunReflectionFactorySerializationInstantiator
// (org.objenesis.instantiator.sun.SunReflectionFactorySerializationInstantiator) DefaultInstantiator. It is that instantiator.
package app.core;

import org.objenesis.instantiator.sun.SunReflectionFactorySerializationInstantiator;

public class DefaultInstantiator<T> extends SunReflectionFactorySerializationInstantiator<T> implements Instantiator<T> {
    public DefaultInstantiator(Class<T> type) {
        super(type);
    }
}
