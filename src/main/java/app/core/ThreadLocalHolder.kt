/*
 * Acts as a coroutine context key for a ThreadLocalValueElement, identified by the ThreadLocal it
 * wraps. Two holders are equal, and hash alike, exactly when their thread locals are equal.
 * toString decodes a prefix and appends the thread local and a closing parenthesis.
 */
package app.core

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalHolder(
  private val threadLocal: ThreadLocal<*>,
) : CoroutineContext.Key<ThreadLocalValueElement<*>> {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThreadLocalHolder) return false

    // Equality depends only on the wrapped ThreadLocal, which matches hashCode and lets holders
    // for the same thread local find the same context element.
    if (threadLocal != other.threadLocal) return false

    return true
  }

  override fun hashCode(): Int {
    return threadLocal.hashCode()
  }

  override fun toString(): String {
    // Decode the prefix placed before the thread local.
    val key = (SeedCache.seed() xor 0x6448).toShort()
    val step = (SeedCache.seed() xor 0x6325).toShort()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var length = 0
    while (cursor.hasNext()) {
      val ch = cursor.next()
      val codec = CharCodec.forChar(ch)
      // The decode step shifts each character code by (index × step) XOR key.
      codes[length] = codec.charOf(((length * step.toInt()) xor key.toInt()) + codec.codeOf(ch))
      length++
    }
    return String(codes, 0, length) + threadLocal + ')'
  }
}
