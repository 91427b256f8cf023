/*
 * Declares EmptyHolder2, a class with no members or state.
 */
package app.core

class EmptyHolder2
