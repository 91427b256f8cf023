/*
 * Applies a list of device aliases to stored devices. For each alias it maps the alias serial back
 * to an original serial and looks that device up in the database. On a hit it sets the device's
 * friendly name to the alias and saves it through addDevice. Every step is logged at error level
 * under one shared tag. Each log text is rebuilt at runtime by a loop that shifts code points with
 * a key derived from a seed object. A failed save is logged and does not stop the loop, and a
 * missing device only produces a log line.
 */
package app.core

import android.util.Log
import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.kioskcore.helpers.CoreUtils
import com.taldedor.kioskcore.portal.device.DtoDeviceAlias

/**
 * Holds the alias list for one sync pass; calling run again repeats the whole pass over the same
 * list.
 */
class AliasSyncTask(private val aliases: List<DtoDeviceAlias>) {
    suspend fun run() {
        for (alias in aliases) {
            val aliasData = alias.getObject()
            // The database lookup uses the original serial, not the alias serial stored in the
            // alias object.
            val original = CoreUtils.getOriginalSerial(aliasData.deviceSerial)
            val device = CoroutineUtils.getDeviceBySerialData(original, CoroutineUtils.dbHelper)
            // Log texts are stored encoded and decoded code point by code point at runtime.
            val tagKey = (SaltSeed.value() xor 0xffffb8ca.toInt()).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CharCursor("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val code = tagReader.next()
                val glyph = Glyph.of(code)
                tagCodes[tagLength] = glyph.fromValue(tagKey + tagKey + tagKey + tagLength + glyph.toValue(code))
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)
            // A null device means no stored record matches the original serial; then only the
            // missing-device message is logged and nothing is written.
            if (device != null) {
                val serialKey = (MaskSeed.value() xor 0xffffbc46.toInt()).toShort()
                val serialCodes = IntArray("".length)
                val serialReader = CharCursor("")
                var serialLength = 0
                while (serialReader.hasNext()) {
                    val code = serialReader.next()
                    val glyph = Glyph.of(code)
                    serialCodes[serialLength] = glyph.fromValue(serialKey + serialKey + serialLength + glyph.toValue(code))
                    serialLength++
                }
                Log.e(tag, String(serialCodes, 0, serialLength) + device.serial)
                // Unlike the tag loop, this text is rebuilt by subtracting the key plus the index
                // and then a second offset from each code point.
                val aliasKey = (ShiftSeed.value() xor 0x313a).toShort()
                val aliasOffset = (ShiftSeed.value() xor 0x5f41).toShort()
                val aliasCodes = IntArray("".length)
                val aliasReader = CharCursor("")
                var aliasLength = 0
                while (aliasReader.hasNext()) {
                    val code = aliasReader.next()
                    val glyph = Glyph.of(code)
                    aliasCodes[aliasLength] = glyph.fromValue(glyph.toValue(code) - (aliasKey + aliasLength) - aliasOffset)
                    aliasLength++
                }
                // Rebuilt once and reused as the prefix for both the alias serial line and the
                // status line.
                val aliasPrefix = String(aliasCodes, 0, aliasLength)
                Log.e(tag, aliasPrefix + aliasData.deviceSerial)
                Log.e(tag, aliasPrefix + aliasData.status)
                Log.e(tag, StringDecoder.decode("", (BaseSeed.value() xor 0xffffd4c8.toInt()).toShort()) + CoreUtils.getOriginalSerial(aliasData.deviceSerial))
                val updateKey = (OffsetSeed.value() xor 0x7480).toShort()
                val updateStep = (OffsetSeed.value() xor 0x1b6b).toShort()
                val updateCodes = IntArray("".length)
                val updateReader = CharCursor("")
                var updateLength = 0
                while (updateReader.hasNext()) {
                    val code = updateReader.next()
                    val glyph = Glyph.of(code)
                    updateCodes[updateLength] = glyph.fromValue(((updateLength * updateStep) xor updateKey.toInt()) + glyph.toValue(code))
                    updateLength++
                }
                Log.e(tag, String(updateCodes, 0, updateLength))
                try {
                    // The name is changed on the in-memory device first; if addDevice then throws,
                    // that object keeps the new name and the failure is only logged.
                    device.friendlyName = aliasData.alias
                    CoroutineUtils.dbHelper.addDevice(device)
                } catch (e: Exception) {
                    val errorKey = (BaseSeed.value() xor 0xffff94c7.toInt()).toShort()
                    val errorCodes = IntArray("".length)
                    val errorReader = CharCursor("")
                    var errorLength = 0
                    while (errorReader.hasNext()) {
                        val code = errorReader.next()
                        val glyph = Glyph.of(code)
                        errorCodes[errorLength] = glyph.fromValue((errorKey.toInt() xor errorLength) + glyph.toValue(code))
                        errorLength++
                    }
                    Log.e(tag, String(errorCodes, 0, errorLength) + e.localizedMessage)
                }
            } else {
                val missingKey = (SaltSeed.value() xor 0xffff9e44.toInt()).toShort()
                val missingCodes = IntArray("".length)
                val missingReader = CharCursor("")
                var missingLength = 0
                while (missingReader.hasNext()) {
                    val code = missingReader.next()
                    val glyph = Glyph.of(code)
                    val value = glyph.toValue(code)
                    val table = XorTable.keys
                    // Each position mixes in a byte from XorTable.keys chosen by index modulo the
                    // table size, so the table repeats once the text is longer than it.
                    missingCodes[missingLength] = glyph.fromValue((table[missingLength % table.size].toInt() xor (missingKey + missingKey + missingLength)) + value)
                    missingLength++
                }
                Log.e(tag, String(missingCodes, 0, missingLength))
            }
        }
    }
}
