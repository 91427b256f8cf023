/*
 * Starts one RequestDispatcher job per RxJava subscriber. It applies the dispatcher's error
 * handler to a new RequestRecorder, builds the runnable for this subscriber and callback, and runs
 * it as a FutureTask on the dispatcher's executor.
 */
package app.core;

import java.util.concurrent.FutureTask;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public class ExecutorOnSubscribe implements Observable.OnSubscribe<Object> {
   public final Resolver callback;
   public final RequestDispatcher source;

   public ExecutorOnSubscribe(RequestDispatcher source, Resolver callback) {
      super();
      this.source = source;
      this.callback = callback;
   }

   @Override
   public void call(Subscriber<? super Object> subscriber) {
      RequestRecorder recorder = new RequestRecorder();
      RequestDispatcher.getErrorHandler(this.source).applyTo(recorder);
      Runnable runnable = RequestDispatcher.createRunnable(this.source, subscriber, this.callback, recorder);
      FutureTask task = new FutureTask(runnable, (Object)null);
      // The task is registered before it is executed, so unsubscribing cancels the FutureTask even
      // if that happens before the job starts.
      subscriber.add(Subscriptions.from(task));
      RequestDispatcher.getExecutor(this.source).execute(task);
   }
}
