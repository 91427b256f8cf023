// Base classes that app.core's library copies extend without naming any member of them (DefaultVariant extends
// VariantBase, FallbackStub extends FallbackBase): the copies hold no trace of what the bases were, so they are
// plain open classes here.
package app.core

open class VariantBase

open class FallbackBase
