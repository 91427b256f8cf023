/*
 * Declares a lookup from an exception class to a function that turns a throwable into another
 * throwable.
 */
package app.core

abstract class ExceptionMapper {
    abstract fun mapException(errorClass: Class<out Throwable>): Function1<Throwable, Throwable>
}
