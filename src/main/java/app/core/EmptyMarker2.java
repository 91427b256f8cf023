/*
 * Declares an empty class with no fields or methods; only its type can be used.
 */
package app.core;

public class EmptyMarker2 {
}
