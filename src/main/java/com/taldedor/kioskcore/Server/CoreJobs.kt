package com.taldedor.kioskcore.Server

import app.core.ScopeProvider
import app.core.cabinetSyncCoroutine
import app.core.cabinetSyncLoop
import app.core.periodicSyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Launches the core's coroutines: the periodic user and device sync, the cabinet status loop and the cabinet sync. */
object CoreJobs {
    private var periodicScope: CoroutineScope? = null

    /** Starts the periodic sync and the cabinet status loop, once. */
    @JvmStatic
    @Synchronized
    fun startPeriodicJobs() {
        if (periodicScope != null) {
            return
        }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        periodicScope = scope
        scope.launch(block = periodicSyncCoroutine)
        scope.launch { scopeOf(coroutineContext).cabinetSyncLoop() }
    }

    @JvmStatic
    @Synchronized
    fun stopPeriodicJobs() {
        periodicScope?.cancel()
        periodicScope = null
    }

    /** Fetches the synced cabinet's details and hands them to the UI (code 44). */
    @JvmStatic
    fun launchCabinetSync() {
        CoroutineScope(Dispatchers.IO).launch { scopeOf(coroutineContext).cabinetSyncCoroutine() }
    }

    private fun scopeOf(context: CoroutineContext): ScopeProvider = object : ScopeProvider {
        override fun getContext(): CoroutineContext = context
    }
}
