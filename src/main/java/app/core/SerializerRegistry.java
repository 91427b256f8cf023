package app.core;

/**
 * Marker type of a constructor parameter of OptionalDoubleAdapter; only null is passed.
 */
public final class SerializerRegistry {
}
