// Replacement for a missing name: the library copies call Objenesis' ObjectInstantiator
// (org.objenesis.instantiator.ObjectInstantiator) Instantiator as a return type. It is that interface.
package app.core;

import org.objenesis.instantiator.ObjectInstantiator;

public interface Instantiator<T> extends ObjectInstantiator<T> {
}
