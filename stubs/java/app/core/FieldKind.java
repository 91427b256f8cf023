// Stands for protobuf-lite's WireFormat.FieldType in the app.core protobuf-lite copy (same constants, each with
// its Java kind and wire type).
package app.core;

public enum FieldKind {
    DOUBLE(JavaKind.DOUBLE, 1),
    FLOAT(JavaKind.FLOAT, 5),
    INT64(JavaKind.LONG, 0),
    UINT64(JavaKind.LONG, 0),
    INT32(JavaKind.INT, 0),
    FIXED64(JavaKind.LONG, 1),
    FIXED32(JavaKind.INT, 5),
    BOOL(JavaKind.BOOLEAN, 0),
    STRING(JavaKind.STRING, 2),
    GROUP(JavaKind.MESSAGE, 3),
    MESSAGE(JavaKind.MESSAGE, 2),
    BYTES(JavaKind.BYTE_STRING, 2),
    UINT32(JavaKind.INT, 0),
    ENUM(JavaKind.ENUM, 0),
    SFIXED32(JavaKind.INT, 5),
    SFIXED64(JavaKind.LONG, 1),
    SINT32(JavaKind.INT, 0),
    SINT64(JavaKind.LONG, 0);

    private final JavaKind javaKind;
    private final int wireType;

    FieldKind(JavaKind javaKind, int wireType) {
        this.javaKind = javaKind;
        this.wireType = wireType;
    }

    public JavaKind getJavaKind() {
        return javaKind;
    }
}
