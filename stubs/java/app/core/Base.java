// Stands for protobuf-lite's MessageLiteOrBuilder in the app.core protobuf-lite copy: what messages and their
// builders share (the *OrBuilder interfaces extend it).
package app.core;

public interface Base {
}
