// Stands for Retrofit 1.9's retrofit.RetrofitError in the app.core copy of Retrofit 1 (the library's
// constructor is package-private): the failure of a call, with the URL it went to (details()) and its cause.
package app.core;

public class ProducerException extends RuntimeException {
    public final String url;

    public ProducerException(String message, String url, Throwable cause) {
        super(message, cause);
        this.url = url;
    }

    public static ProducerException withCause(String url, Throwable cause) {
        return new ProducerException(cause.getMessage(), url, cause);
    }

    public String details() {
        return url;
    }
}
