package app.core;

import org.objenesis.instantiator.annotations.Instantiator;

@Instantiator(InstantiatorCompliance.NOT_COMPLIANT)
public class NullInstantiator<T> implements Instantiator2<T> {
    public NullInstantiator(Class<T> clazz) {
    }

    @Override
    public T newInstance() {
        return null;
    }
}
