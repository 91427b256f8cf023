package app.core;

/**
 * Returns the name of the field's type.
 */
public final class ClassNameResolver implements NameResolver {
  @Override
  public String resolveName(FieldDescriptor2 field) {
    return field.type.getName();
  }
}
