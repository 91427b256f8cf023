// Replacement for a missing name: the library copies call Objenesis' AndroidSerializationInstantiator
// (org.objenesis.instantiator.android.AndroidSerializationInstantiator) FallbackInstantiator. It is that instantiator.
package app.core;

import org.objenesis.instantiator.android.AndroidSerializationInstantiator;

public class FallbackInstantiator<T> extends AndroidSerializationInstantiator<T> implements Instantiator<T> {
    public FallbackInstantiator(Class<T> type) {
        super(type);
    }
}
