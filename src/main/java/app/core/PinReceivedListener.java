package app.core;

/** Told the PIN that was entered in a PinDialog (PinDialog.setPinListener). */
public interface PinReceivedListener {
    void onPinReceived(String pin);
}
