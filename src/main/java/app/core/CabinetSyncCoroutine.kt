/*
 * Fetches cabinet details and hands them to the kiosk UI after a fixed delay. A log tag and a
 * message are first built from runtime key values by the private decodeText helper, which rebuilds
 * a string code point by code point. The order is fixed: wait, log, fetch, then send.
 */
package app.core

import android.util.Log
import com.taldedor.common.Response
import com.taldedor.kioskcore.Server.CoroutineUtils

suspend fun ScopeProvider.cabinetSyncCoroutine() {
    // Waits 2000 ms before doing anything, so the fetch always starts at least two seconds after
    // the coroutine begins.
    CoroutineDelay.delayMillis(2000L)
    // The key is the runtime KeyMask value XORed with a constant, truncated to 16 bits; the tag
    // shift then adds it three times plus the position.
    val tagKey = (KeyMask.value() xor 0xffffe050.toInt()).toShort()
    val logTag = decodeText("") { value, index -> tagKey + tagKey + tagKey + index + value }
    val messageKey = (KeyPad.value() xor 0xffffd229.toInt()).toShort()
    Log.e(logTag, decodeText("") { value, index -> messageKey + messageKey + index + value })
    // The fetched Response is passed on unchanged, tagged with the code 44.
    val cabinetData: Response = CoroutineUtils.getCabinetDetails()
    CoroutineUtils.sendDataBackToKioskUi(cabinetData, 44)
}

// Rebuilds a string code point by code point, shifting each value by the given rule.
private inline fun decodeText(encoded: String, shift: (value: Int, index: Int) -> Int): String {
    // The UTF-16 length is an upper bound on the code point count, so the array can never
    // overflow; surrogate pairs leave unused slots at the end.
    val codePoints = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[index] = codec.fromValue(shift(codec.toValue(codePoint), index))
        index++
    }
    // Only the first index slots are filled, so the string is built from exactly that many code
    // points.
    return String(codePoints, 0, index)
}
