// Stands for Retrofit 1.9's retrofit.ErrorHandler (handleError) as the app.core copy of its CallbackRunnable
// names it: translate(error) gives the throwable to hand to the callback.
package app.core;

public interface ErrorHandler {

    Throwable translate(ProducerException error);
}
