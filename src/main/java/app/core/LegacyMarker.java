/*
 * Deprecated marker interface that adds nothing to BaseMarker.
 */
package app.core;

@Deprecated
public interface LegacyMarker extends BaseMarker {
}
