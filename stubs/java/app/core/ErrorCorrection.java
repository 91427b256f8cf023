package app.core;

/**
 * Stands for ZXing's Data Matrix ErrorCorrection (com.google.zxing.datamatrix.encoder.ErrorCorrection) as the
 * app.core DataMatrixWriter copy uses it: encodeData is its encodeECC200 and hands on to the library's.
 */
public final class ErrorCorrection {

    private ErrorCorrection() {
    }

    public static String encodeData(String codewords, SymbolInfo symbolInfo) {
        return com.google.zxing.datamatrix.encoder.ErrorCorrection.encodeECC200(codewords, symbolInfo.toLibrary());
    }
}
