/*
 * Suspending wrapper that returns whatever dashboard info CoroutineUtils fetches, which may be
 * null.
 */
package app.core

import com.taldedor.common.Dashboard
import com.taldedor.kioskcore.Server.CoroutineUtils

class DashboardInfoLoader {
    suspend fun load(): Dashboard? {
        return CoroutineUtils.getDashboardInfoKt1()
    }
}
