/*
 * Reads QR codes from a BinaryBitmap and returns a RequestInfo holding the decoded text, bytes,
 * points and metadata. Without the PURE_BARCODE hint, a QrDetector locates the symbol and supplies
 * both the grid to decode and the result points. With the hint, sampleGrid reads an upright,
 * tightly cropped symbol directly and no points are returned. Either grid goes to the single
 * MatrixDecoder, and sampleGrid relies on computeModuleSize for its module width.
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
import java.util.List;
import java.util.Map;

public class QrCodeReader implements CodeReader {
    /**
     * A shared empty array used as the points of every pure-barcode result.
     */
    public static final FloatPoint[] NO_POINTS = new FloatPoint[0];
    public final MatrixDecoder decoder = new MatrixDecoder();

    /**
     * Expects the image to contain only the symbol, upright and axis-aligned. It takes the
     * bounding box of the on bits, estimates the module size, and samples one pixel per module
     * into a new square matrix. Any inconsistency throws NotFoundException.
     */
    public static BitMatrix sampleGrid(BitMatrix matrix) throws NotFoundException {
        int[] topLeftOnBit = matrix.getTopLeftOnBit();
        int[] bottomRightOnBit = matrix.getBottomRightOnBit();
        if (topLeftOnBit == null || bottomRightOnBit == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        float moduleSize = computeModuleSize(topLeftOnBit, matrix);
        int top = topLeftOnBit[1];
        int bottom = bottomRightOnBit[1];
        int left = topLeftOnBit[0];
        int right = bottomRightOnBit[0];
        if (left >= right || top >= bottom) {
            throw NotFoundException.getNotFoundInstance();
        }
        int height = bottom - top;
        // A non-square box is made square from its height. For example, top 10, bottom 30, left 5,
        // right 28 becomes right 25, and this fails if the new edge passes the image width.
        if (height != right - left) {
            // Treat the region as a square of the measured height
            right = left + height;
            if (right >= matrix.getWidth()) {
                throw NotFoundException.getNotFoundInstance();
            }
        }
        // The +1 turns the inclusive pixel span into a width. For example, a span from 0 to 209
        // with module size 10 gives 210 / 10 = 21 columns.
        int columns = Math.round((right - left + 1) / moduleSize);
        int rows = Math.round((height + 1) / moduleSize);
        // A zero or unequal count means the estimated size does not fit a square grid.
        if (columns <= 0 || rows <= 0) {
            throw NotFoundException.getNotFoundInstance();
        } else if (rows != columns) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            // Sample from the middle of each module
            int nudge = (int) (moduleSize / 2.0F);
            top += nudge;
            left += nudge;
            // This is how far the last sample column lands past the right edge after nudging. Up
            // to nudge pixels are corrected by shifting left; more means the size estimate is too
            // far off.
            int overshootRight = (int) ((columns - 1) * moduleSize) + left - right;
            if (overshootRight > 0) {
                if (overshootRight > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }
                left -= overshootRight;
            }
            // The same correction is applied vertically to the last sample row.
            int overshootBottom = (int) ((rows - 1) * moduleSize) + top - bottom;
            if (overshootBottom > 0) {
                if (overshootBottom > nudge) {
                    throw NotFoundException.getNotFoundInstance();
                }
                top -= overshootBottom;
            }
            BitMatrix bitMatrix = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; row++) {
                // Positions are computed from the index times moduleSize rather than by stepping,
                // so truncation error does not build up across modules.
                int y = (int) (row * moduleSize) + top;
                for (int column = 0; column < columns; column++) {
                    if (matrix.get((int) (column * moduleSize) + left, y)) {
                        bitMatrix.set(column, row);
                    }
                }
            }
            return bitMatrix;
        }
    }

    // Walks diagonally from the top-left on bit until the fifth color change and derives the module size from that distance.
    public static float computeModuleSize(int[] topLeftOnBit, BitMatrix bitMatrix) throws NotFoundException {
        int height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        int x = topLeftOnBit[0];
        // The walk starts on the top-left on bit, so it begins inside black.
        boolean inBlack = true;
        int y = topLeftOnBit[1];
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack ^ bitMatrix.get(x, y)) {
                transitions++;
                // Five colour changes cross the finder pattern's 1:1:3:1:1 runs, which is seven
                // modules, hence the division by 7 below.
                if (transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the right or bottom edge means fewer than five changes were seen. For example,
        // a fifth change 70 pixels along gives a module size of 10.0.
        if (x != width) {
            if (y != height) {
                return (x - topLeftOnBit[0]) / 7.0f;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public RequestInfo decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public final RequestInfo decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException, ChecksumException, FormatException {
        PayloadBuffer result;
        FloatPoint[] points;
        // A null map, or a map without PURE_BARCODE, takes the detector path.
        if (map == null || !map.containsKey(DecodeHintType.PURE_BARCODE)) {
            KeyAndParameters detect = new QrDetector(image.getBlackMatrix()).decode(map);
            // The detector's key is decoded as the bit matrix, and its parameters become the
            // result points.
            result = this.decoder.decodeBitMatrixWithHints(detect.getKey(), map);
            points = detect.getParameters();
        } else {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            result = this.decoder.decodeBitMatrixWithHints(bits, map);
            points = NO_POINTS;
        }
        // When the decoder attaches QrDecoderMetadata, the points array goes through adjustPoints
        // before it is stored in the result.
        if (result.getUserData() instanceof QrDecoderMetadata) {
            ((QrDecoderMetadata) result.getUserData()).adjustPoints(points);
        }
        RequestInfo requestInfo = new RequestInfo(result.getEncoding(), result.getBytes(), points, BarcodeFormat.QR_CODE);
        List segments = result.getSegments();
        // Each optional metadata entry is added only when the decoder supplied a value for it.
        if (segments != null) {
            requestInfo.putMetadata(ResultMetadataType.BYTE_SEGMENTS, segments);
        }
        String label = result.getLabel();
        if (label != null) {
            requestInfo.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, label);
        }
        // For structured-append symbols, the min and max bit values are stored as the sequence and
        // the parity.
        if (result.isBounded()) {
            requestInfo.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, result.getMinBits());
            requestInfo.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, result.getMaxBits());
        }
        ResultMetadataType metadataType = ResultMetadataType.SYMBOLOGY_IDENTIFIER;
        StringBuilder stringBuilder = new StringBuilder();
        short key = (short) (DecoderKeyD.value() ^ 0xffff843e);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[i] = mapper.fromOffset(mapper.toOffset(codePoint) - (key + key + i));
            i++;
        }
        // The symbology identifier is the text built by the loop above followed by the decoder's
        // flags.
        requestInfo.putMetadata(metadataType, stringBuilder.append(new String(codePoints, 0, i)).append(result.getFlags()).toString());
        return requestInfo;
    }

    public final MatrixDecoder getDecoder() {
        return this.decoder;
    }

    @Override
    public void reset() {
    }
}
