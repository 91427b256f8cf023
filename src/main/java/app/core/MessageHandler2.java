package app.core;

/**
 * @param <T> type of the message
 */
public interface MessageHandler2<T> {

  void register(ProducerException waiter);

  void merge(T message, HttpResponse3 metadata);
}
