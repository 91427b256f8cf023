/*
 * Objenesis instantiator marked not compliant: its constructor ignores the given class, and
 * newInstance always returns null instead of creating an object.
 */
package app.core;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.NOT_COMPLIANT)
public class NullInstantiator<T> implements Instantiator2<T> {
    public NullInstantiator(Class<T> clazz) {
    }

    @Override
    public T newInstance() {
        return null;
    }
}
