/*
 * Represents a generic array type by wrapping its component type. Equality is delegated to
 * ReflectTypes.equalTypes against any GenericArrayType, and hashing uses only the component type.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl(Type componentType) {
    this.componentType = componentType;
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GenericArrayType && ReflectTypes.equalTypes(this, (GenericArrayType) o);
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    // The text is the component's type name followed by a suffix decoded at run time.
    return ReflectTypes.typeName(componentType) + AppInfoLoader.decodeStringShift("", (short) (KeyProviderB.value() ^ 0xffffc40f));
  }
}
