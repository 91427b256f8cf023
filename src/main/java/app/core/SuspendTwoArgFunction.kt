/*
 * A function type taking T and V that is also a ValueSink of V.
 */
package app.core

interface SuspendTwoArgFunction<T, V> : ValueSink<V>, (T, V) -> Unit
