/*
 * Provides a coroutine body that repeats the one-minute CoroutineUtils tasks until its scope is no
 * longer active. Two private decoders build the log label and the message prefix used when a run
 * throws.
 */
package app.core

import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.kioskcore.Server.KioskCoreService
import com.taldedor.kioskcore.helpers.CoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Runs the periodic tasks and waits the configured sync interval after every run, even a failed one.
internal val periodicSyncCoroutine: suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        try {
            // Exceptions are caught on each pass, so one failing run does not end the loop.
            CoroutineUtils.oneMinuteRunnableMethodsKt()
        } catch (ex: Exception) {
            CoroutineUtils.printErrorLogs(
                decodeLabel(),
                decodeMessage() + ex.localizedMessage
            )
        } finally {
            // The interval is read again on every pass, so a changed setting applies from the next
            // wait. delay throws when the scope is cancelled, which ends the loop.
            delay(CoreUtils.getSyncUserAndDeviceListInterval(KioskCoreService.context))
        }
    }
}

private fun decodeLabel(): String {
    // Each character code is raised by three times key plus its index.
    val key = (DecoderKeyA.key() xor 0x3004).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        codes[index] = decoder.fromCode(key + key + key + index + decoder.toCode(ch))
        index++
    }
    return String(codes, 0, index)
}

private fun decodeMessage(): String {
    // Each character code is raised by twice key plus its index.
    val key = (MessageKeys.key() xor 0x54be).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val decoder = CharDecoder.forChar(ch)
        codes[index] = decoder.fromCode(key + key + index + decoder.toCode(ch))
        index++
    }
    return String(codes, 0, index)
}
