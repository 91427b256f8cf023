/*
 * Receives a start notification and a matching stop notification.
 */
package app.core;

public interface StateListener {
    void onStart();

    void onStop();
}
