// Replacement for a missing name: the library copies call Objenesis' ObjectInstantiator
// (org.objenesis.instantiator.ObjectInstantiator) Instantiator2, and some of them name its newInstance() create() or
// getInstance(). Each implementation gives one of the three; the others hand on to it.
package app.core;

public interface Instantiator2<T> extends Instantiator<T> {

    default T newInstance() {
        return create();
    }

    default T create() {
        return getInstance();
    }

    default T getInstance() {
        return newInstance();
    }
}
