/*
 * Resolves one recorded request and passes the result to an Rx subscriber. On success it sends the
 * payload and then completion. If the producer throws ProducerException, the subscriber gets an
 * error mapped by the dispatcher's result mapper.
 */
package app.core;

import rx.Subscriber;

public class SubscriberRunnable implements Runnable {
    public final RequestDispatcher host;
    public final Subscriber subscriber;
    public final Resolver producer;
    public final RequestRecorder request;

    public SubscriberRunnable(RequestDispatcher host, Subscriber subscriber, Resolver producer, RequestRecorder request) {
        this.host = host;
        this.subscriber = subscriber;
        this.producer = producer;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // The unsubscribe check runs once, before resolving, so unsubscribing during resolve
            // does not stop onNext and onCompleted.
            if (!this.subscriber.isUnsubscribed()) {
                this.subscriber.onNext(this.producer.resolve(this.request).payload);
                this.subscriber.onCompleted();
            }
        } catch (ProducerException exception) {
            this.subscriber.onError(RequestDispatcher.getResultMapper(this.host).mapError(exception));
        }
    }
}
