/*
 * An empty class with no fields or methods; it defines no behaviour.
 */
package app.core;

public class NoOpCacheStub {

}
