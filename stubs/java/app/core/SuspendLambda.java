// kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin-internal, public in the jar): the base of compiled suspend
// lambdas, under app.core's name, so that the app's compiled coroutine bodies (AddUsersContinuation) extend the
// library's own class.
package app.core;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
