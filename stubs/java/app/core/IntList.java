// Stands for protobuf-lite's Internal.IntList in the app.core protobuf-lite copy (a ProtoList of Integer).
package app.core;

public interface IntList extends ProtoList<Integer> {
}
