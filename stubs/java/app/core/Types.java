// Replacement for a missing name: SerializationInstantiator3 calls Objenesis' SerializationInstantiatorHelper
// (org.objenesis.instantiator.SerializationInstantiatorHelper) Types; getRawClass hands on to
// getNonSerializableSuperClass.
package app.core;

import org.objenesis.instantiator.SerializationInstantiatorHelper;

public final class Types {
    public static <T> Class<? super T> getRawClass(Class<T> type) {
        return SerializationInstantiatorHelper.getNonSerializableSuperClass(type);
    }
}
