package app.core;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * Stands for ZXing's Data Matrix SymbolInfo (com.google.zxing.datamatrix.encoder.SymbolInfo) as the app.core
 * DataMatrixWriter copy uses it: getWidth/getHeight are getSymbolDataWidth/Height, getMatrixWidth/Height are
 * getSymbolWidth/Height, and rowBlock/colBlock the size of one data region (matrixHeight/matrixWidth). Hands on to
 * the library's symbol that it holds.
 */
public final class SymbolInfo {

    private final com.google.zxing.datamatrix.encoder.SymbolInfo symbol;
    public final int rowBlock;
    public final int colBlock;

    private SymbolInfo(com.google.zxing.datamatrix.encoder.SymbolInfo symbol) {
        this.symbol = symbol;
        this.rowBlock = symbol.matrixHeight;
        this.colBlock = symbol.matrixWidth;
    }

    public static SymbolInfo lookup(int dataCodewords, SymbolShapeHint shape, Dimension minSize, Dimension maxSize,
                                    boolean fail) {
        com.google.zxing.datamatrix.encoder.SymbolInfo symbol =
                com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, shape, minSize, maxSize, fail);
        return symbol == null ? null : new SymbolInfo(symbol);
    }

    /** The library's symbol. */
    public com.google.zxing.datamatrix.encoder.SymbolInfo toLibrary() {
        return symbol;
    }

    public int getWidth() {
        return symbol.getSymbolDataWidth();
    }

    public int getHeight() {
        return symbol.getSymbolDataHeight();
    }

    public int getMatrixWidth() {
        return symbol.getSymbolWidth();
    }

    public int getMatrixHeight() {
        return symbol.getSymbolHeight();
    }
}
