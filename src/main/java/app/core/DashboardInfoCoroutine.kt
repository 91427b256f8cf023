/*
 * Forwards a dashboard request, with its flag and database helper, straight to CoroutineUtils and
 * returns the Dashboard it produces.
 */
package app.core

import com.taldedor.common.Dashboard
import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.roomDb.DatabaseHelper

suspend fun ScopeProvider.dashboardInfoCoroutine(flag: Boolean, databaseHelper: DatabaseHelper): Dashboard {
    return CoroutineUtils.getDashboardInfoKt(flag, databaseHelper)
}
