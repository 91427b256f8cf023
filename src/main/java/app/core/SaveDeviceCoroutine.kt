/*
 * Saves one device through the database helper and logs any Exception instead of rethrowing it, so
 * the caller always returns normally. The log message is the exception's localized message, or a
 * decoded fallback when that is null, and the log tag is decoded the same way.
 */
package app.core

import android.util.Log
import com.taldedor.roomDb.DatabaseHelper
import com.taldedor.roomDb.model.Devices

suspend fun saveDevice(device: Devices, helper: DatabaseHelper): Unit {
  try {
    helper.addDevice(device)
  } catch (e: Exception) {
    var message = e.localizedMessage
    if (message == null) {
      // Decode the fallback message.
      val key = (SeedBank.seed() xor 0xe0e).toShort()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // The decode step subtracts key XOR index from each character code.
        codes[length] = codec.charOf(codec.codeOf(ch) - (key.toInt() xor length))
        length++
      }
      message = String(codes, 0, length)
    }
    // Decode the log tag.
    val tagKey = (SeedSource.seed() xor 0xffffdc21.toInt()).toShort()
    val tagStep = (SeedSource.seed() xor 0xffffb373.toInt()).toShort()
    val tagCodes = IntArray("".length)
    val tagCursor = CharCursor("")
    var tagLength = 0
    while (tagCursor.hasNext()) {
      val ch = tagCursor.next()
      val codec = CharCodec.forChar(ch)
      // Each tag code is shifted by (index × tagStep) XOR tagKey.
      tagCodes[tagLength] = codec.charOf(((tagLength * tagStep.toInt()) xor tagKey.toInt()) + codec.codeOf(ch))
      tagLength++
    }
    // Logged at error level; the exception is not rethrown, so a failed insert is visible only in
    // the log.
    Log.e(String(tagCodes, 0, tagLength), message)
  }
}
