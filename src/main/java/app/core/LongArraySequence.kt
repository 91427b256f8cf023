/*
 * Zero-argument lambda that returns elr.Kr applied to the stored LongArray as an Iterator of ulr.
 */
package app.core

import app.core.elr
import app.core.ulr

class LongArraySequence(
    val values: LongArray
) : Lambda<Iterator<ulr>>(0), () -> Iterator<ulr> {
    override fun invoke(): Iterator<ulr> = elr.Kr(values)
}
