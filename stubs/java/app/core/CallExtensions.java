// Stands for Retrofit 2's KotlinExtensions (await, awaitNullable, awaitResponse, suspendAndThrow) over the app.core copies'
// HttpCall, written in Java for the compiled suspend calls of the app.core copies of Retrofit 2 (CoroutineCallAdapter,
// SuspendForBody): each suspends the caller's continuation, enqueues the call and resumes the continuation with the
// body (or the response), or with the failure; an unsuccessful response fails with the library's HttpException.
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.HttpException;

public final class CallExtensions {
    private CallExtensions() {
    }

    /** Suspends until the call's body arrives; a missing body is a failure (the library's await). */
    public static <T> Object awaitBody(HttpCall<T> call, Continuation<? super T> continuation) {
        return enqueueForBody(call, continuation, false);
    }

    /** Suspends until the call's body arrives, which may be null. */
    public static <T> Object awaitNullable(HttpCall<T> call, Continuation<? super T> continuation) {
        return enqueueForBody(call, continuation, true);
    }

    private static <T> Object enqueueForBody(HttpCall<T> call, final Continuation<? super T> continuation, final boolean nullable) {
        call.enqueue(new ResponseCallback<T>() {
            @Override
            public void onResponse(HttpCall<T> call, HttpResponse2<T> response) {
                if (response.isSuccessful()) {
                    T body = response.body();
                    if (body == null && !nullable) {
                        continuation.resumeWith(ResultKt.createFailure(new NullPointerException()));
                    } else {
                        continuation.resumeWith(body);
                    }
                } else {
                    continuation.resumeWith(ResultKt.createFailure(new HttpException(response.response)));
                }
            }

            @Override
            public void onFailure(HttpCall<T> call, Throwable error) {
                continuation.resumeWith(ResultKt.createFailure(error));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Suspends until the call's response (an HttpResponse2) arrives, successful or not (the library's awaitResponse,
     * under the name the app.core copy CoroutineCallAdapter calls). */
    @SuppressWarnings("unchecked")
    public static <T> Object await(HttpCall<T> call, Continuation<?> responseContinuation) {
        final Continuation<Object> continuation = (Continuation<Object>) responseContinuation;
        call.enqueue(new ResponseCallback<T>() {
            @Override
            public void onResponse(HttpCall<T> call, HttpResponse2<T> response) {
                continuation.resumeWith(response);
            }

            @Override
            public void onFailure(HttpCall<T> call, Throwable error) {
                continuation.resumeWith(ResultKt.createFailure(error));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** Suspends, then throws the exception where the caller resumes. */
    public static Object suspendAndThrow(Exception e, Continuation<?> continuation) {
        continuation.resumeWith(ResultKt.createFailure(e));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
