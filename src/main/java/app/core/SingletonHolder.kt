/*
 * Declares SingletonHolder, an internal object with no members.
 */
package app.core

internal object SingletonHolder
