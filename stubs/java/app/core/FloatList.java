// Stands for protobuf-lite's Internal.FloatList in the app.core protobuf-lite copy (a ProtoList of Float).
package app.core;

public interface FloatList extends ProtoList<Float> {
}
