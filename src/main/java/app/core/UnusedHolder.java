/*
 * Empty class that declares no fields, methods or supertype.
 */
package app.core;

public class UnusedHolder {
}
