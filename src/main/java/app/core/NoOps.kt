/*
 * Holds doNothing, a function with an empty body that returns Unit.
 */
package app.core

fun doNothing() {
}
