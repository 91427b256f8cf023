// Stands for Retrofit 2's Utils.ParameterizedTypeImpl (package-private in the library) for the app.core copy
// ReflectTypes: a parameterized type made from its owner, raw type and arguments; it hands on to Gson's
// implementation of the same type (Retrofit's own mirrors it), so equals/hashCode/toString are the JDK's contract.
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final ParameterizedType delegate;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        this.delegate = $Gson$Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return delegate.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return delegate.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return delegate.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && $Gson$Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
