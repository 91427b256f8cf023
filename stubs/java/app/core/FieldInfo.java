// Stands for protobuf-lite's FieldSet.FieldDescriptorLite as HashingVisitor names it (a type argument only): an
// extension descriptor.
package app.core;

public class FieldInfo extends FieldDescriptorLite {
    public FieldInfo(EnumLiteMap<?> enumTypeMap, int number, FieldKind type, boolean repeated, boolean packed) {
        super(enumTypeMap, number, type, repeated, packed);
    }
}
