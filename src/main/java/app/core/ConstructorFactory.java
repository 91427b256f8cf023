package app.core;

import java.lang.reflect.Constructor;

/**
 * Makes instances of a class through its no-argument constructor, for DelegatingFactory.
 */
public class ConstructorFactory implements Instantiator2 {
    public final DelegatingFactory factory;
    public final Constructor constructor;
    public final Class type;

    public ConstructorFactory(DelegatingFactory factory, Constructor constructor, Class type) {
        this.factory = factory;
        this.constructor = constructor;
        this.type = type;
    }

    @Override
    public Object create() {
        try {
            return constructor.newInstance();
        } catch (Exception e) {
            throw new DetailedException("Error constructing instance of class: " + type.getName(), e);
        }
    }
}
