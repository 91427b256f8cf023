/*
 * Casts the enum to FlagType, which throws ClassCastException for other enums, then matches when
 * the stored flags masked by its mask equal its value.
 */
package app.core

import kotlin.jvm.internal.Lambda

class FlagMatcher(val flags: Int) : Lambda<Boolean>(1),
  Function1<Enum<*>, Boolean> {

  override fun invoke(value: Enum<*>): Boolean {
    val entryBitmask = flags
    value as FlagType

    val constantBitmask = value.mask

    return (entryBitmask and constantBitmask) == value.value
  }
}
