// Stands for the synthetic constructor marker of a generated protobuf-lite builder (the $1 class javac made for
// its private constructor) as ValueListBuilder names it; builders are made with a null marker.
package app.core;

public final class MethodSwitchMap2 {
    private MethodSwitchMap2() {
    }
}
