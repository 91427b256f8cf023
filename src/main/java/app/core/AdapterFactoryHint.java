package app.core;

/**
 * Marker type of a constructor parameter of the offset and zoned date-time serializers; only null is passed.
 */
public final class AdapterFactoryHint {
}
