// Replacement for a missing name: the library copies call Objenesis' ObjectInstantiator
// (org.objenesis.instantiator.ObjectInstantiator) InstanceReader, with newInstance under the name readValue.
package app.core;

public interface InstanceReader<T> extends Instantiator<T> {
    T readValue();

    @Override
    default T newInstance() {
        return readValue();
    }
}
