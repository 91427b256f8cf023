// Stands for ZXing's Data Matrix Encoder interface (com.google.zxing.datamatrix.encoder.Encoder, package-private in
// the library) in the app.core Data Matrix encoder copy FrameEncoder: one encodation mode over a SymbolContext.
package app.core;

public interface SymbolEncoder {
    int getEncodingMode();

    void encode(SymbolContext context);
}
