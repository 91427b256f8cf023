/*
 * Pairs a connection type with a payload, requiring both to be present or both absent; EMPTY is
 * the both-absent value, and first, second and third build the three typed variants. A mismatched
 * pair fails the init check with an IllegalArgumentException whose message is assembled from
 * decoded text. toString chooses its text by type: FIRST prints the payload alone, SECOND and
 * THIRD put decoded text before the payload, and a null type gives decoded text only.
 */
package app.core

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class ConnectionStatus(
  val type: ConnectionType?,
  val payload: Payload?
) {
  init {
    // A type must be given exactly when a payload is given
    require(type == null == (payload == null)) {
      // The message lambda runs only when the check fails, so in this branch the payload is the
      // non-null side.
      if (type == null) {
        val key = (RuntimeSeed.value() xor 0xfffffd3b.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = GlyphCodec.of(codePoint)
          // Each code point is shifted back by three times the key plus its index, inside the
          // range GlyphCodec picks for that code point.
          codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + i))
          i++
        }
        String(codePoints, 0, i)
      } else {
        // Here the type is set and the payload is null, so the message puts the type between two
        // decoded pieces.
        val builder = StringBuilder()
          .append(CipherTable.decodeLabel("", (SessionSeed.value() xor 0xffffe7a6.toInt()).toShort()))
          .append(type)
        val key1 = (SessionSeed.value() xor 0xffffbde7.toInt()).toShort()
        val key2 = (SessionSeed.value() xor 0xffffad41.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = GlyphCodec.of(codePoint)
          // The shift depends on the index through key1 + i, with key2 added back, so equal input
          // characters at different positions decode differently.
          codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (key1 + i) + key2)
          i++
        }
        builder.append(String(codePoints, 0, i)).toString()
      }
    }
  }

  override fun toString(): String {
    // The when has no else branch, which the compiler accepts only because null and the three
    // ConnectionType constants cover every case.
    return when (type) {
      null -> {
        val key = (RuntimeSeed.value() xor 0xffffad1f.toInt()).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = GlyphCodec.of(codePoint)
          codePoints[i] = codec.fromOffset(codec.toOffset(codePoint) - (key + i))
          i++
        }
        String(codePoints, 0, i)
      }
      // FIRST adds no text of its own and prints only the payload's string form.
      ConnectionType.FIRST -> payload.toString()
      ConnectionType.SECOND -> {
        val builder = StringBuilder()
        val key1 = (BuildSeed.value() xor 0x4dd3).toShort()
        val key2 = (BuildSeed.value() xor 0x6c79).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
          val codePoint = reader.nextCodePoint()
          val codec = GlyphCodec.of(codePoint)
          val offset = codec.toOffset(codePoint)
          val table = CipherTable.keys
          // The shift for each index cycles through CipherTable.keys by index modulo the table
          // size, so the table length sets how often the pattern repeats.
          codePoints[i] = codec.fromOffset((table[i % table.size].toInt() xor (key1 + key1 + i * key2)) + offset)
          i++
        }
        builder.append(String(codePoints, 0, i)).append(payload).toString()
      }
      ConnectionType.THIRD -> TextCipher.decode(
        "", (LocaleSeed.value() xor 0x43c).toShort()
      ) + payload
    }
  }

  companion object {
    /**
     * A shared both-absent instance; being a data class, it equals any other
     * ConnectionStatus(null, null).
     */
    @JvmField
    val EMPTY = ConnectionStatus(
      null,
      null
    )

    /**
     * Each factory takes a non-null payload and a fixed type, so every value it builds passes the
     * init check.
     */
    @JvmStatic
    fun first(payload: Payload): ConnectionStatus = ConnectionStatus(ConnectionType.FIRST, payload)

    @JvmStatic
    fun second(payload: Payload): ConnectionStatus = ConnectionStatus(ConnectionType.SECOND, payload)

    @JvmStatic
    fun third(payload: Payload): ConnectionStatus = ConnectionStatus(ConnectionType.THIRD, payload)
  }
}
