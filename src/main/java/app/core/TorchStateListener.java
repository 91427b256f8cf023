/*
 * Receives one callback when a torch switches off and another when it switches on.
 */
package app.core;

public interface TorchStateListener {
    void onTorchOff();

    void onTorchOn();
}
