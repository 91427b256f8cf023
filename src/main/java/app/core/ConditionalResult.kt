/*
 * Resolves to null when the checker's condition is met and to the shared DefaultResult otherwise,
 * ignoring its input.
 */
package app.core

class ConditionalResult(
    @JvmField val context: TaskContext,
    @JvmField val checker: Condition
) : ContextResolver(context) {
    override fun resolve(input: TaskContext?): Any? {
        return if (checker.isMet()) null else DefaultResult.instance()
    }
}
