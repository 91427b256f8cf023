// Replacement for a missing name: the library copies call Objenesis' SerializationInstantiatorHelper
// (org.objenesis.instantiator.SerializationInstantiatorHelper) InstantiatorSupport; superTypeOf hands on to
// getNonSerializableSuperClass.
package app.core;

import org.objenesis.instantiator.SerializationInstantiatorHelper;

public final class InstantiatorSupport {
    public static <T> Class<? super T> superTypeOf(Class<T> type) {
        return SerializationInstantiatorHelper.getNonSerializableSuperClass(type);
    }
}
