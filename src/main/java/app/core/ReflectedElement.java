package app.core;

/** An element reached by reflection (a class, a callable) that a KeyBase key stands for. */
public interface ReflectedElement {
}
