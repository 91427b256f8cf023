// Stands for the embedded scanner's DecoderFactory (com.journeyapps.barcodescanner.DecoderFactory) as the app.core
// copy ScannerView names it: the app.core KeyCreator, which makes the scanner's decoder (Callback2) from hints;
// ReaderConfig (DefaultDecoderFactory) is one.
package app.core;

public interface DecoderFactory extends KeyCreator {
}
