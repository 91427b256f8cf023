// Replacement for a missing name: the library copies call Objenesis' ObjectInputStreamInstantiator
// (org.objenesis.instantiator.basic.ObjectInputStreamInstantiator) VersionedInstantiator. It is that instantiator.
package app.core;

import org.objenesis.instantiator.basic.ObjectInputStreamInstantiator;

public class VersionedInstantiator<T> extends ObjectInputStreamInstantiator<T> implements Instantiator<T> {
    public VersionedInstantiator(Class<T> type) {
        super(type);
    }
}
