/*
 * Callback pair for the two outcomes of a confirmation: cancel or confirm.
 */
package app.core;

public interface ConfirmCallbacks {
    void onCancel();

    void onConfirm();
}
