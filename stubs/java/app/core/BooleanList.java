// Stands for protobuf-lite's Internal.BooleanList in the app.core protobuf-lite copy (a ProtoList of Boolean).
package app.core;

public interface BooleanList extends ProtoList<Boolean> {
}
