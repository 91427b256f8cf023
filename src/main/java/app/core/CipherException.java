/*
 * Checked exception with the usual constructors: no argument, a message, or a wrapped cause, each
 * passed straight to Exception.
 */
package app.core;

public final class CipherException extends Exception {
    public CipherException() {
        super();
    }

    public CipherException(String message) {
        super(message);
    }

    public CipherException(Throwable cause) {
        super(cause);
    }
}
