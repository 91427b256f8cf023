// Stands for protobuf-lite's Internal.ProtobufList as HashingVisitor names it for descriptor lists.
package app.core;

public interface ElementList<T> extends ProtoList<T> {
}
