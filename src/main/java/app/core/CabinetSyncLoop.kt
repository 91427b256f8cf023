/*
 * Repeatedly runs the ten-second routine while the scope stays active, logging any exception
 * together with its localized message so that one failed pass does not end the loop.
 */
package app.core

import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.kioskcore.Server.KioskCoreService
import com.taldedor.kioskcore.helpers.CoreUtils

suspend fun ScopeProvider.cabinetSyncLoop() {
    while (ScopeUtils.isActive(this)) {
        try {
            CoroutineUtils.tenSecondRunnableMethodsKt()
        } catch (e: Exception) {
            CoroutineUtils.printErrorLogs(
                PairKeyDecoder.decode(
                    "",
                    (MaskSeed.value() xor 0xffff9341.toInt()).toShort(),
                    (MaskSeed.value() xor 0xffffe824.toInt()).toShort()
                ),
                "${SingleKeyDecoder.decode("", (SaltSeed.value() xor 0x6585).toShort())}${e.localizedMessage}"
            )
        } finally {
            // The wait sits in finally so that a failing pass still pauses before retrying. The
            // interval is read again on each pass, so a changed setting applies from the next
            // cycle.
            val syncCabinetAndDeviceStatusInterval = CoreUtils.getSyncCabinetAndDeviceStatusInterval(KioskCoreService.context)
            DelayHelper.delay(syncCabinetAndDeviceStatusInterval)
        }
    }
}
