/*
 * Single-method callback called when some operation completes.
 */
package app.core;

public interface Completion {
    void onComplete();
}
