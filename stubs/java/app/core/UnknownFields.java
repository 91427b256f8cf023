// Stands for protobuf-lite's UnknownFieldSetLite as HashingVisitor names it: the same set as UnknownFieldSet.
package app.core;

public interface UnknownFields {
}
