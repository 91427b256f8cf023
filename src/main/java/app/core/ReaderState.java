/*
 * Contract for objects that expose an EcdsaParams reader and whether they are ready.
 */
package app.core;

public interface ReaderState extends Base {
EcdsaParams getReader();

boolean isReady();
}
