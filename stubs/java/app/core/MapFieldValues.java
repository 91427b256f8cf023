// Stands for protobuf-lite's MapFieldLite as HashingVisitor names it (hashed through hashCode only).
package app.core;

public interface MapFieldValues {
}
