/*
 * Concrete subclass of FallbackBase that adds no members of its own.
 */
package app.core

class FallbackStub : FallbackBase()
