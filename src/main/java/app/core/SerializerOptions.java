package app.core;

/**
 * Marker type of a constructor parameter of the Optional serializers; only null is passed.
 */
public final class SerializerOptions {
}
