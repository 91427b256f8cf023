// Stands for the synthetic constructor marker of a generated protobuf-lite builder (the $1 class javac made for
// its private constructor) as ItemBatch names it for its builder; builders are made with a null marker.
package app.core;

public final class Byte2 {
    private Byte2() {
    }
}
