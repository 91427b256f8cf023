// Stands for protobuf-lite's FieldSet.FieldDescriptorLite as HashingVisitor names it (a type argument only).
package app.core;

public interface FieldInfo extends FieldDescriptorLite {
}
