package app.core;

/**
 * Marker type of a constructor parameter of LocalDateTimeAdapter; only null is passed.
 */
public final class AccessMarker {
}
