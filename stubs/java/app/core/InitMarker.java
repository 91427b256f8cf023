// Stands for the synthetic constructor marker of a generated protobuf-lite builder (the $1 class javac made for
// its private constructor) as the app.core builder copies name it; builders are made with a null marker.
package app.core;

public final class InitMarker {
    private InitMarker() {
    }
}
