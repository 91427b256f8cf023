// Stands for Retrofit 2's Utils.WildcardTypeImpl (package-private in the library) for the app.core copy
// ReflectTypes: a wildcard with one upper or one lower bound; it hands on to Gson's implementation of the
// same type (subtypeOf/supertypeOf).
package app.core;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import com.google.gson.internal.$Gson$Types;

public final class WildcardTypeImpl implements WildcardType {
    public final WildcardType delegate;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1 || upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        this.delegate = lowerBounds.length == 1 ? $Gson$Types.supertypeOf(lowerBounds[0])
                : $Gson$Types.subtypeOf(upperBounds[0]);
    }

    @Override
    public Type[] getUpperBounds() {
        return delegate.getUpperBounds();
    }

    @Override
    public Type[] getLowerBounds() {
        return delegate.getLowerBounds();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && $Gson$Types.equals(this, (WildcardType) other);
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
