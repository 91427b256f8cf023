/*
 * Unchecked exception that has only the implicit no-argument constructor, so it carries no message
 * or cause.
 */
package app.core;

public final class WrapperException extends RuntimeException {
}
