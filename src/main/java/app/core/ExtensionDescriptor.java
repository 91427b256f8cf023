/*
 * Abstract description of an extension field: repetition, default value, field kind, containing
 * message and field number; isPackable returns true unless a subclass overrides it.
 */
package app.core;

/**
 * Describes an extension of an extendable message.
 */
public abstract class ExtensionDescriptor<ContainingType extends ProtoMessage, Type> {

    public abstract boolean isRepeated();

    public boolean isPackable() {
        return true;
    }

    public abstract Type getDefaultValue();

    public abstract FieldKind getType();

    public abstract ProtoMessage getContainingType();

    public abstract int getNumber();
}
