/*
 * Adapts a suspending lambda to ValueCollector by passing each emitted value straight to it.
 */
package app.core

class LambdaCollector(
    val action: suspend (Any?) -> Unit
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(value)
    }
}
