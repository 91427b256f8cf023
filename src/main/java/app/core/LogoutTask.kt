/*
 * Logs out one user by id. It builds a log tag, logs a start message and runs UserLogoutSuspend on
 * the IO dispatcher. When the response carries an email, it logs the response and removes the
 * logged-in user through CoroutineUtils. Each text value comes from the same code-point loop, each
 * with its own key formula. Any Exception raised along the way is caught and logged, not rethrown.
 */
package app.core

import android.util.Log
import com.taldedor.kioskcore.Server.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun logoutTask(userId: Long) {
    // Log tag, decoded from its encoded literal at runtime
    val TAG = run {
        // The key is KeyProviderB.key() xor a constant, cut to its low 16 bits; each offset is
        // then shifted by three times the key plus the index.
        val _key = (KeyProviderB.key() xor 0xffffe577.toInt()).toShort()
        val _reader = CodePointReader("")
        val _decoded = IntArray("".length)
        var i = 0
        // i is both the count of decoded characters and the write slot, so the final String call
        // takes exactly the filled part of the array.
        while (_reader.hasMore()) {
            val _ch = _reader.nextCodePoint()
            // Each code point picks its own strategy, which turns it into an offset and turns the
            // shifted offset back into a character.
            val _strategy = CharDecodeRegistry.forCodePoint(_ch)
            val _offset = _strategy.offsetOf(_ch)
            _decoded[i] = _strategy.decodeChar(_offset + _key + _key + _key + i)
            i++
        }
        String(_decoded, 0, i)
    }
    try {
        val message = OffsetDecoder.decodeOff(
            "",
            (KeyProviderE.key() xor 0xfffff581.toInt()).toShort(),
            (KeyProviderE.key() xor 0xffffdb74.toInt()).toShort()
        )
        CoroutineUtils.printErrorLogs(
            TAG,
            message
        )
        // Suspends the caller until UserLogoutSuspend finishes on Dispatchers.IO.
        val response =
            withContext(Dispatchers.IO) { UserLogoutSuspend(userId) }
        // With a null email, nothing is logged or removed after the call.
        response.email?.let { t ->
            val prefix = run {
                val _key = (SaltProvider.key() xor 0xffffd039.toInt()).toShort()
                val _reader = CodePointReader("")
                val _decoded = IntArray("".length)
                var i = 0
                while (_reader.hasMore()) {
                    val _ch = _reader.nextCodePoint()
                    val _strategy = CharDecodeRegistry.forCodePoint(_ch)
                    val _offset = _strategy.offsetOf(_ch)
                    // The shift depends on position. With key 4, index 0 subtracts 4 and index 1
                    // subtracts 5.
                    _decoded[i] = _strategy.decodeChar(_offset - (_key.toInt() xor i))
                    i++
                }
                String(_decoded, 0, i)
            }
            CoroutineUtils.printErrorLogs(
                TAG,
                "$prefix$response"
            )
            // Gets either the trimmed deviceLogin or, when deviceLogin is null, the email.
            CoroutineUtils.removeLoggedInUser(
                response.deviceLogin?.let { login ->
                    val separator = run {
                        val _key = (KeyProviderE.key() xor 0xffffca74.toInt()).toShort()
                        val _reader = CodePointReader("")
                        val _decoded = IntArray("".length)
                        var i = 0
                        while (_reader.hasMore()) {
                            val _ch = _reader.nextCodePoint()
                            val _strategy = CharDecodeRegistry.forCodePoint(_ch)
                            val _offset = _strategy.offsetOf(_ch)
                            _decoded[i] = _strategy.decodeChar((_key.toInt() xor i) + _offset)
                            i++
                        }
                        String(_decoded, 0, i)
                    }
                    val parts = login.split(separator)
                    // When the split gives two or more parts, the text after the first separator
                    // is kept. Otherwise the whole login is used.
                    if (parts.size > 1) parts[1] else login
                } ?: t
            )
        }
    } catch (e: Exception) {
        // Reached by an Exception from decoding, logging or the logout call.
        val failureMessage = run {
            val _codec = StringDecoder.table
            val _key = (KeyProviderB.key() xor 0xffff8c67.toInt()).toShort()
            val _reader = CodePointReader("")
            val _decoded = IntArray("".length)
            var i = 0
            while (_reader.hasMore()) {
                val _ch = _reader.nextCodePoint()
                val _strategy = CharDecodeRegistry.forCodePoint(_ch)
                val _offset = _strategy.offsetOf(_ch)
                // Each position mixes the table entry at i modulo the table size with twice the
                // key plus i.
                _decoded[i] = _strategy.decodeChar((_codec[i % _codec.size].toInt() xor (_key + _key + i)) + _offset)
                i++
            }
            String(_decoded, 0, i)
        }
        CoroutineUtils.printErrorLogs(TAG, failureMessage)
        val errorPrefix = run {
            val _first = (KeyProviderE.key() xor 0xffffffd5.toInt()).toShort()
            val _second = (KeyProviderE.key() xor 0xffffc571.toInt()).toShort()
            val _reader = CodePointReader("")
            val _decoded = IntArray("".length)
            var i = 0
            while (_reader.hasMore()) {
                val _ch = _reader.nextCodePoint()
                val _strategy = CharDecodeRegistry.forCodePoint(_ch)
                val _offset = _strategy.offsetOf(_ch)
                // The difference of the two KeyProviderE-derived values is added, with the index,
                // to each offset.
                _decoded[i] = _strategy.decodeChar(_first + i + _offset - _second)
                i++
            }
            String(_decoded, 0, i)
        }
        // If localizedMessage is null, string concatenation appends the text "null".
        Log.e(
            TAG,
            errorPrefix + e.localizedMessage
        )
    }
}
