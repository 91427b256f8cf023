/*
 * Self-typed, comparable description of a message field: its number, kinds, repeated and packed
 * flags, and merging into a builder.
 */
package app.core;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    JavaKind getEnumType();

    EnumLiteMap<?> getMessageType();

    MessageBuilder mergeFromMessage(MessageBuilder messageBuilder, ProtoMessage protoMessage);

    FieldKind getLiteType();

    int getNumber();

    boolean isPacked();

    boolean isRepeated();
}
