package app.core;

/**
 * The library's serialization error under the name some copies give it; ReflectionError is that error.
 */
public class DetailedException extends ReflectionError {

    public DetailedException(String message) {
        super(message);
    }

    public DetailedException(Throwable cause) {
        super(cause);
    }

    public DetailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
