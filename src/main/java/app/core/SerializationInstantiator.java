/*
 * Creates instances of type by reflectively calling newInstanceMethod on factory with the type and
 * the type given by InstantiatorSupport.superTypeOf. Any failure is rethrown as
 * InstantiationFailure.
 */
package app.core;

import org.objenesis.instantiator.annotations.Instantiator;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.SERIALIZATION)
public class SerializationInstantiator<T> extends InstantiatorBase<T> {
    public Class<? super T> thisInArrayType;

    public SerializationInstantiator(final Class<T> type) {
        super(type);
        this.thisInArrayType = InstantiatorSupport.superTypeOf(type);
    }

    @Override
    public T newInstance() {
        try {
            // type.cast checks the result's type, and a ClassCastException from it is wrapped like
            // any other failure.
            return type.cast(newInstanceMethod.invoke(factory, type, thisInArrayType));
        } catch (Exception e) {
            throw new InstantiationFailure(e);
        }
    }
}
