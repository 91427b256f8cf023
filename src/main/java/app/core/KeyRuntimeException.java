/*
 * Unchecked exception that carries a message and, through its second constructor, a cause.
 */
package app.core;

public class KeyRuntimeException extends RuntimeException {

    public KeyRuntimeException(String message) {
        super(message);
    }

    public KeyRuntimeException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
