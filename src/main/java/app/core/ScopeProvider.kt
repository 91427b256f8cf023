/*
 * Supplies a CoroutineContext; each implementer chooses which context getContext returns.
 */
package app.core

import kotlin.coroutines.CoroutineContext

interface ScopeProvider {
    fun getContext(): CoroutineContext
}
