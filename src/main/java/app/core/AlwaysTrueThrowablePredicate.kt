/*
 * A one-argument function that accepts any Throwable and always answers true.
 */
package app.core

import kotlin.jvm.internal.Lambda

object AlwaysTrueThrowablePredicate : Lambda<Boolean>(1), Function1<Throwable, Boolean> {
  override fun invoke(it: Throwable): Boolean = true
}
