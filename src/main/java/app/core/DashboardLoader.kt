/*
 * Suspending wrapper that fetches dashboard info for the given Android context, passing the force
 * flag through to CoroutineUtils unchanged.
 */
package app.core

import android.content.Context
import com.taldedor.common.Dashboard
import com.taldedor.kioskcore.Server.CoroutineUtils

class DashboardLoader(
    private val context: Context,
    private val force: Boolean
) {
    suspend fun load(): Dashboard? {
        return CoroutineUtils.getDashboardInfoPRDKt(context, force)
    }
}
