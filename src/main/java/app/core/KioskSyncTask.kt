/*
 * Runs one kiosk sync pass. Work happens only when the default entry accepts the current token and
 * the service token has not expired. It then makes sure a database helper exists and calls a fixed
 * sequence of CoroutineUtils fetch and update steps, logging a decoded progress line between
 * groups under one shared tag. Any Exception from a step is caught and logged with its message, so
 * a throw skips every later step and the function still returns normally.
 */
package app.core

import android.util.Log
import com.taldedor.kioskcore.Server.CoroutineUtils
import com.taldedor.kioskcore.Server.KioskCoreService
import com.taldedor.kioskcore.helpers.CoreUtils
import com.taldedor.roomDb.DatabaseHelper

internal suspend fun runKioskSync() {
  // The tag is decoded once, each code point shifted back by key1 plus its index and by key2, both
  // keys taken from BuildSeed.
  val tag = run {
    val key1 = (BuildSeed.value() xor 0x7acc).toShort()
    val key2 = (BuildSeed.value() xor 0x37f8).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var i = 0
    while (reader.hasNext()) {
      val codePoint = reader.nextCodePoint()
      val codec = GlyphCodec.of(codePoint)
      codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (key1 + i) - key2)
      i++
    }
    String(codePoints, 0, i)
  }

  try {
    // When the token check fails, nothing runs and nothing is logged.
    if (EntryRegistry.getDefaultEntry().isTokenValid(CoreUtils.token)) {
      // An expired service token only produces a log line; none of the sync steps run.
      if (KioskCoreService.tokenExpired) {
        CoroutineUtils.printErrorLogs(
          tag,
          CipherTable.decodeMessage("", (ClockSeed.value() xor 0xffffec04.toInt()).toShort())
        )
      } else {
        // The helper is created only when absent, so one already set in CoroutineUtils is left as
        // it is.
        if (CoroutineUtils.dbHelper == null) {
          Log.e(
            TagCipher.decode("", (LocaleSeed.value() xor 0x1f6d).toShort()),
            NoteCipher.decodePair(
              "",
              (BuildSeed.value() xor 0x57d9).toShort(),
              (BuildSeed.value() xor 0x7afa).toShort()
            )
          )
          CoroutineUtils.dbHelper = DatabaseHelper.getInstance(KioskCoreService.context)
        }
        CoroutineUtils.printErrorLogs(
          tag,
          LogCipher.decode("", (DeviceSeed.value() xor 0x32b8).toShort())
        )
        // From here the steps run strictly one after another; a throw from any of them jumps
        // straight to the catch and leaves the remaining steps undone.
        CoroutineUtils.getAllUsers(
          run {
            val key1 = (ProcessSeed.value() xor 0xfffff850.toInt()).toShort()
            val key2 = (ProcessSeed.value() xor 0xffffc774.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              codePoints[i] = codec.fromOffset(key1 + i + codec.toOffset(codePoint) - key2)
              i++
            }
            String(codePoints, 0, i)
          }
        )
        CoroutineUtils.getAllNmcCabinetDevices()
        CoroutineUtils.sendDeviceInternalUsersToDevice()
        CoroutineUtils.getDevicesAlias()
        CoroutineUtils.printErrorLogs(
          tag,
          run {
            val key1 = (RuntimeSeed.value() xor 0xffffc8f8.toInt()).toShort()
            val key2 = (RuntimeSeed.value() xor 0xffffb874.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              val offset = codec.toOffset(codePoint)
              val table = CipherTable.keys
              // The shift for each index XORs a CipherTable.keys entry, cycled by index modulo the
              // table size, with the linear term i * key2 + key1.
              codePoints[i] = codec.fromOffset(offset - (table[i % table.size].toInt() xor (i * key2 + key1)))
              i++
            }
            String(codePoints, 0, i)
          }
        )
        CoroutineUtils.getRmaBerDevices()
        CoroutineUtils.getLostDevices()
        CoroutineUtils.printErrorLogs(
          tag,
          run {
            val key = (DeviceSeed.value() xor 0x1e31).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              val offset = codec.toOffset(codePoint)
              val table = CipherTable.keys
              codePoints[i] = codec.fromOffset(offset - (table[i % table.size].toInt() xor (key + i)))
              i++
            }
            String(codePoints, 0, i)
          }
        )
        CoroutineUtils.getAllLatestCabinetDevices()
        CoroutineUtils.printErrorLogs(
          tag,
          run {
            val key1 = (RuntimeSeed.value() xor 0xffffd574.toInt()).toShort()
            val key2 = (RuntimeSeed.value() xor 0xffffbad9.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              // Here the index is multiplied by key2 and XORed with key1 before the subtraction,
              // so no table lookup is involved.
              codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - ((i * key2) xor key1.toInt()))
              i++
            }
            String(codePoints, 0, i)
          }
        )
        CoroutineUtils.updateInvalidLoginDevices()
        CoroutineUtils.printErrorLogs(
          tag,
          CipherTable.decodeText("", (SessionSeed.value() xor 0xffffb6be.toInt()).toShort())
        )
        CoroutineUtils.checkBluetoothName()
        // Audit calls are turned back on only after the bluetooth name check succeeds; if an
        // earlier step throws, stopAuditCalls keeps its previous value.
        KioskCoreService.stopAuditCalls = false
        CoroutineUtils.printErrorLogs(
          tag,
          run {
            val key = (DeviceSeed.value() xor 0x681).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + i))
              i++
            }
            String(codePoints, 0, i)
          }
        )

        CoroutineUtils.printErrorLogs(
          tag,
          TagCipher.decodePair(
            "",
            (ProcessSeed.value() xor 0xffff99a2.toInt()).toShort(),
            (ProcessSeed.value() xor 0xffffe130.toInt()).toShort()
          )
        )

        // The connectivity check runs after both progress logs above, and the portal version fetch
        // waits for it to finish.
        CoroutineUtils.verifyAndUpdateConnectivityMethod()
        CoroutineUtils.printErrorLogs(
          tag,
          TextCipher.decode("", (ThreadSeed.value() xor 0x6e0c).toShort())
        )

        CoroutineUtils.getLatestPortalVersion()
        CoroutineUtils.printErrorLogs(
          tag,
          run {
            val key1 = (RuntimeSeed.value() xor 0xffff8bb4.toInt()).toShort()
            val key2 = (RuntimeSeed.value() xor 0xffffd4df.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
              val codePoint = reader.nextCodePoint()
              val codec = GlyphCodec.of(codePoint)
              val offset = codec.toOffset(codePoint)
              val table = CipherTable.keys
              codePoints[i] = codec.fromOffset((table[i % table.size].toInt() xor (key1 + key1 + i * key2)) + offset)
              i++
            }
            String(codePoints, 0, i)
          }
        )
        // The device serial is read from the service context and handed straight to the cabinet
        // serial update, which is the last step of the pass.
        CoroutineUtils.updateCabinetSerial(
          CoroutineUtils.getDeviceSerial(KioskCoreService.context)
        )
      }
    }
  } catch (exceptionEntity: Exception) {
    // Logs a decoded prefix joined to the exception's localized message; if that message is null,
    // string concatenation appends the text null.
    CoroutineUtils.printErrorLogs(
      tag,
      LogCipher.decodePair(
        "",
        (RuntimeSeed.value() xor 0xffffa332.toInt()).toShort(),
        (RuntimeSeed.value() xor 0xffffd387.toInt()).toShort()
      ) + exceptionEntity.localizedMessage
    )
  }
}
