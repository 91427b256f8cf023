/*
 * Turns a Resolver into an RxJava Observable whose work runs on the given Executor.
 * createObservable wraps an ExecutorOnSubscribe. The static accessors give helper classes the
 * executor, result mapper, error listener and runnable factory. newRunnable builds a
 * SubscriberRunnable that binds a subscriber, a resolver and a RequestRecorder to this dispatcher.
 */
package app.core;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Subscriber;

public final class RequestDispatcher {
   public final Executor executor;
   public final ResultMapper resultMapper;
   public final Listener errorHandler;

   public static Listener getErrorHandler(RequestDispatcher requestDispatcher) {
      return requestDispatcher.errorHandler;
   }

   /**
    * Static bridge to the private newRunnable, so other classes can build the runnable without
    * direct access.
    */
   public static Runnable createRunnable(RequestDispatcher requestDispatcher, Subscriber subscriber, Resolver resolver, RequestRecorder requestRecorder) {
      return requestDispatcher.newRunnable(subscriber, resolver, requestRecorder);
   }

   public static Executor getExecutor(RequestDispatcher requestDispatcher) {
      return requestDispatcher.executor;
   }

   public static ResultMapper getResultMapper(RequestDispatcher requestDispatcher) {
      return requestDispatcher.resultMapper;
   }

   public RequestDispatcher(Executor executor, ResultMapper mapper, Listener listener) {
      this.executor = executor;
      this.resultMapper = mapper;
      this.errorHandler = listener;
   }

   /**
    * Nothing runs here; Observable.create defers all work to the OnSubscribe until something
    * subscribes.
    */
   public Observable createObservable(Resolver resolver) {
      return Observable.create(new ExecutorOnSubscribe(this, resolver));
   }

   private Runnable newRunnable(Subscriber<? super Object> subscriber, Resolver resolver, RequestRecorder requestRecorder) {
      return new SubscriberRunnable(this, subscriber, resolver, requestRecorder);
   }
}
