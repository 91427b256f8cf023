package app.core;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.common.BitMatrix;

/**
 * Stands for ZXing's AztecCode (com.google.zxing.aztec.encoder.AztecCode) as the app.core Aztec encoder copy
 * (QrEncoder) fills it: setEnabled is setCompact, setHeight setSize, setDepth setLayers, setWidth setCodeWords
 * and setListener/getListener setMatrix/getMatrix. Hands on to the library's AztecCode that it holds.
 */
public final class RenderOptions {

    private final AztecCode code = new AztecCode();

    public void setEnabled(boolean compact) {
        code.setCompact(compact);
    }

    public void setHeight(int size) {
        code.setSize(size);
    }

    public void setDepth(int layers) {
        code.setLayers(layers);
    }

    public void setWidth(int codeWords) {
        code.setCodeWords(codeWords);
    }

    public BitMatrix getListener() {
        return code.getMatrix();
    }

    public void setListener(BitMatrix matrix) {
        code.setMatrix(matrix);
    }
}
