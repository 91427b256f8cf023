package app.core

import kotlinx.coroutines.Job

/** kotlinx.coroutines' isActive for the ScopeProvider copy of CoroutineScope. */
object ScopeUtils {
    @JvmStatic
    fun isActive(scope: ScopeProvider): Boolean = scope.getContext()[Job]?.isActive ?: true
}

/** kotlinx.coroutines' delay, under the names the jobs use. */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}

object CoroutineDelay {
    suspend fun delayMillis(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
