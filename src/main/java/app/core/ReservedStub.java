/*
 * Declares no fields or methods and carries no behaviour of its own.
 */
package app.core;

public class ReservedStub {
}
