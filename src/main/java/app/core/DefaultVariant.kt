/*
 * Declares DefaultVariant as a subclass of VariantBase with no body.
 */
package app.core

class DefaultVariant : VariantBase()
