package app.core;

/**
 * Marker type of a constructor parameter of the java.time serializers; only null is passed.
 */
public final class SerializerAccess {
}
