package app.core

/**
 * A thunk that, when invoked, registers the clause of [source] with [scope],
 * passing [action] and the block [closure].
 */
class DeferredInvoke(
    val scope: ClauseRegistrar,
    val source: ClauseProvider,
    val action: Any?,
    val closure: Function2<*, *, *>,
) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        scope.register(
            source.clause() as Clause,
            action,
            closure,
        )
    }
}
