/*
 * Base for chained lmr stages that map ZBr elements to E through mapper and keep the first
 * upstream that is not a ChainBase as root.
 */
package app.core

import app.core.ZBr
import app.core.lmr

abstract class ChainBase<B : ZBr, E : B>(upstream: lmr<B>, val mapper: (ZBr) -> E) : lmr<E> {
    val root : lmr<*> = if (upstream is ChainBase<*,*>) {
        upstream.root
    } else {
        upstream
    }
    fun transform(element: ZBr): E = mapper(element)
    fun sharesRootWith(other: lmr<*>): Boolean {
        return other === this || root === other
    }
}
