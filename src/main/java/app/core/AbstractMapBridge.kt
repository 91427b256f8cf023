/*
 * Declares an abstract mutable map on top of AbstractMap whose subclasses must implement put.
 */
package app.core

import java.util.AbstractMap

abstract class AbstractMapBridge<K, V> : AbstractMap<K, V>(), MutableMap<K, V> {

    abstract override fun put(key: K, value: V): V?
}
