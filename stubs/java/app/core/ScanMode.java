// Stands for the embedded scanner's BarcodeView.DecodeMode (private in the library) in the app.core copy
// ScannerView: not scanning, scanning for one code, or scanning until stopped.
package app.core;

public enum ScanMode {
    NONE,
    SINGLE,
    CONTINUOUS
}
