/*
 * Reads a MaxiCode symbol. The binarized image is cropped to the rectangle enclosing its dark
 * pixels and resampled into a fixed 30x33 module grid. SymbolDecoder decodes that grid, and its
 * bytes and encoding become a RequestInfo with no result points. reset keeps no state, so one
 * instance can be reused across images.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public final class MaxiCodeWriter implements CodeReader {
    public static final int COLS = 30;
    /**
     * Shared empty array, so results report no corner points without allocating a new array each
     * time.
     */
    public static final FloatPoint[] NO_POINTS = new FloatPoint[0];
    public static final int ROWS = 33;
    public final SymbolDecoder decoder;

    @Override // app.core.CodeReader
    public void reset() {
    }

    public MaxiCodeWriter() {
        this.decoder = new SymbolDecoder();
    }

    @Override // app.core.CodeReader
    public RequestInfo decode(final BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return this.decode(image, null);
    }

    @Override // app.core.CodeReader
    public RequestInfo decode(final BinaryBitmap image, final Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
        final PayloadBuffer payload = this.decoder.decode(sampleGrid(image.getBlackMatrix()), map);
        final RequestInfo info = new RequestInfo(payload.getEncoding(), payload.getBytes(), MaxiCodeWriter.NO_POINTS, BarcodeFormat.MAXICODE);
        final String ecLevel = payload.getLabel();
        // Error-correction metadata is added only when the decoder supplied a label.
        if (ecLevel != null) {
            info.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return info;
    }

    // Samples a 30x33 module grid from the enclosing rectangle; odd rows are shifted by half a module.
    public static BitMatrix sampleGrid(final BitMatrix bitMatrix) throws NotFoundException {
        // The array holds left, top, width and height. A null result means no dark pixels and ends
        // in NotFoundException.
        final int[] rectangle = bitMatrix.getEnclosingRectangle();
        if (rectangle != null) {
            final int n = rectangle[0];
            final int n2 = rectangle[1];
            final int n3 = rectangle[2];
            final int n4 = rectangle[3];
            final BitMatrix bitMatrix2 = new BitMatrix(30, 33);
            for (int i = 0; i < 33; ++i) {
                // Row i samples pixel row (i*height + height/2)/33, clamped to height-1 and offset
                // by top. For example, with height 66, i=0 gives 1 and i=32 gives 65.
                final int min = Math.min((i * n4 + n4 / 2) / 33, n4 - 1) + n2;
                for (int j = 0; j < 30; ++j) {
                    // Column j samples (width/2 + j*width + (i&1)*width/2)/30, clamped to width-1
                    // and offset by left. For example, with width 60 and j=0, even rows give 1 and
                    // odd rows give 2.
                    if (bitMatrix.get(Math.min((n3 / 2 + (j * n3 + (i & 0x1) * n3 / 2)) / 30, n3 - 1) + n, min)) {
                        bitMatrix2.set(j, i);
                    }
                }
            }
            return bitMatrix2;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
