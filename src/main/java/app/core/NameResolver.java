package app.core;

/**
 * Gives the name a field is written under; by default the field's own name.
 */
public interface NameResolver {
    NameResolver DEFAULT = descriptor -> descriptor.getField().getName();

    String resolveName(FieldDescriptor2 descriptor);
}
