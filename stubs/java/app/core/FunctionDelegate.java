// kotlin.Function under the name that FunctionDelegateHolder (the copy of kotlin.jvm.internal.FunctionAdapter) gives
// the function it adapts: a Kotlin function of the stdlib.
package app.core;

public interface FunctionDelegate<R> extends kotlin.Function<R> {
}
