/*
 * A checked exception that carries only a message string, given to Exception.
 */
package app.core;

public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
