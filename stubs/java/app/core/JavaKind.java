// Stands for protobuf-lite's WireFormat.JavaType in the app.core protobuf-lite copy (same constants).
package app.core;

public enum JavaKind {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
