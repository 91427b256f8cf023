// Stands for Retrofit 1.9's retrofit.ErrorHandler as the app.core copy of its RxSupport names it:
// mapError(error) gives the throwable the subscriber gets.
package app.core;

public interface ResultMapper {
    Throwable mapError(ProducerException error);
}
