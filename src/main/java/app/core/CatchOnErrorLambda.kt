/*
 * Recovers from a flow error: if the predicate accepts the throwable, the fixed value is emitted;
 * otherwise the same throwable is rethrown.
 */
package app.core

class CatchOnErrorLambda(
    private val predicate: Function1<Throwable, Boolean>,
    private val value: Any?
) {
    suspend operator fun invoke(flowCollector: ValueCollector<Any?>, error: Throwable) {
        if (predicate(error)) {
            flowCollector.emit(value)
        } else {
            throw error
        }
    }
}
