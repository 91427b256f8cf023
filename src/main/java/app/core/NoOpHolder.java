/*
 * Empty class with no fields or methods; only its type can matter.
 */
package app.core;

public class NoOpHolder {
}
