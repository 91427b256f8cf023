/*
 * Runs computeResult on the calling thread and passes the outcome to the executor. A result goes
 * out inside a ResultDispatch, and a ProducerException inside a DispatchTask. The error handler
 * may first translate the exception. If it returns a different throwable, that throwable becomes
 * the cause of a new ProducerException that keeps the original details.
 */
package app.core;

import java.util.concurrent.Executor;

public abstract class ExecutingRunnable<T> implements Runnable {
   public final MessageHandler2<T> delegate;
   public final Executor executor;
   public final ErrorHandler errorHandler;

   public static MessageHandler2 getDelegate(ExecutingRunnable runnable) {
      return runnable.delegate;
   }

   public ExecutingRunnable(MessageHandler2<T> delegate, Executor executor, ErrorHandler errorHandler) {
      super();
      this.delegate = delegate;
      this.executor = executor;
      this.errorHandler = errorHandler;
   }

   @Override
   public final void run() {
      try {
         TaggedValue2 result = this.computeResult();
         this.executor.execute(new ResultDispatch(this, result));
      } catch (ProducerException exception) {
         Throwable translated = this.errorHandler.translate(exception);
         // This compares identity: if translate returns the same object, the original exception is
         // dispatched unchanged.
         ProducerException failure = translated != exception ? ProducerException.withCause(exception.details(), translated) : exception;
         this.executor.execute(new DispatchTask(this, failure));
      }
   }

   public abstract TaggedValue2 computeResult();
}
