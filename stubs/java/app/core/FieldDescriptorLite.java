// Stands for protobuf-lite 3.0's GeneratedMessageLite.ExtensionDescriptor (the FieldSet.FieldDescriptorLite of an
// extension) in the app.core protobuf-lite copy: number, wire type, repetition and, for enums, the value map.
package app.core;

public class FieldDescriptorLite implements Comparable<FieldDescriptorLite> {
    public final EnumLiteMap<?> enumTypeMap;
    public final int number;
    public final FieldKind type;
    public final boolean repeated;
    public final boolean packed;

    public FieldDescriptorLite(EnumLiteMap<?> enumTypeMap, int number, FieldKind type, boolean repeated, boolean packed) {
        this.enumTypeMap = enumTypeMap;
        this.number = number;
        this.type = type;
        this.repeated = repeated;
        this.packed = packed;
    }

    public int getNumber() {
        return number;
    }

    public FieldKind getFieldKind() {
        return type;
    }

    public JavaKind getJavaKind() {
        return type.getJavaKind();
    }

    public boolean isRepeated() {
        return repeated;
    }

    @Override
    public int compareTo(FieldDescriptorLite other) {
        return number - other.number;
    }
}
