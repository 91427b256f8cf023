/*
 * Numbers each emitted value from zero and passes the index and value to action, throwing
 * ArithmeticException once the index overflows to negative.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal class IndexedCollector(
  val action: suspend ((Int, Any?) -> Unit),
) : FlowCollector<Any> {
  private var index = 0

  override suspend fun emit(value: Any) {
    val index = index++
    if (index < 0) {
      throw ArithmeticException(StringDecoder.decode("", (SeedHolder.seed() xor 0x744d).toShort(), (SeedHolder.seed() xor 0x31e5).toShort()))
    }
    action(index, value)
  }
}
