/*
 * Represents a GenericArrayType value built from a component type. It hashes by that type and
 * prints as the component's name followed by a decoded suffix.
 */
package app.core;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl2 implements GenericArrayType {
  public final Type componentType;

  public GenericArrayTypeImpl2(Type componentType) {
    this.componentType = componentType;
  }

  @Override public Type getGenericComponentType() {
    return componentType;
  }

  @Override public boolean equals(Object o) {
    // Equality is not limited to this class: any GenericArrayType is compared through
    // ExceptionFactory.typesEqual.
    return o instanceof GenericArrayType
        && ExceptionFactory.typesEqual(this, (GenericArrayType) o);
  }

  @Override public int hashCode() {
    return componentType.hashCode();
  }

  @Override public String toString() {
    return ExceptionFactory.typeName(componentType) + InAppChatMessageListAdapter2.decode("", (short) (ShortKeySource.key() ^ 0xffffcdc1), (short) (ShortKeySource.key() ^ 0xffff9c01));
  }
}
