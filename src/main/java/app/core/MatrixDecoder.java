/*
 * Decodes a sampled module grid into a PayloadBuffer. GridParser reads the version, format
 * information and raw codewords, and CodewordBlock splits them into blocks. Each block is
 * corrected by ErrorCorrector over GaloisField.FIELD_256_GEN0, and the data codewords are
 * concatenated for PayloadDecoder. If the first read fails, the grid is read again mirrored, and a
 * success from that retry is tagged with QrDecoderMetadata(true). Boolean arrays and BitMatrix
 * inputs, with or without hints, all end up in decodeBitMatrixWithHints.
 */
package app.core;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;
import java.util.Map;

public final class MatrixDecoder {
    public final ErrorCorrector reader;

    public MatrixDecoder() {
        // Created once per decoder and reused for every block of every call.
        this.reader = new ErrorCorrector(GaloisField.FIELD_256_GEN0);
    }

    public PayloadBuffer decodeBoolean(final boolean[][] image) throws ChecksumException, FormatException {
        return this.decodeBooleanWithHints(image, null);
    }

    public PayloadBuffer decodeBooleanWithHints(final boolean[][] image, final Map<DecodeHintType, ?> map) throws ChecksumException, FormatException {
        return this.decodeBitMatrixWithHints(BitMatrix.parse(image), map);
    }

    public PayloadBuffer decodeBitMatrix(final BitMatrix bitMatrix) throws ChecksumException, FormatException {
        return this.decodeBitMatrixWithHints(bitMatrix, null);
    }

    public PayloadBuffer decodeBitMatrixWithHints(final BitMatrix bitMatrix, final Map<DecodeHintType, ?> map) throws FormatException, ChecksumException {
        // The same parser serves both attempts, so the mirrored retry works on the state left by
        // the first read.
        final GridParser parser = new GridParser(bitMatrix);
        // This variable holds a FormatException and ex holds a ChecksumException; the first
        // attempt sets at most one of them.
        FormatException checksumException2 = null;
        ChecksumException ex = null;
        try {
            return this.decodeInternal(parser, map);
        } catch (final FormatException ex3) {
            checksumException2 = ex3;
        } catch (final ChecksumException ex2) {
            ex = ex2;
        }
        // Second attempt: read the grid mirrored; on failure report the first error
        try {
            // These steps run in this order before decodeInternal reads the grid again;
            // decodeInternal then reads version and format itself.
            parser.restoreMask();
            parser.setMirrored(true);
            parser.readVersion();
            parser.readFormatInfo();
            parser.mirror();
            final PayloadBuffer decodeInternal = this.decodeInternal(parser, map);
            decodeInternal.setUserData(new QrDecoderMetadata(true));
            return decodeInternal;
        }
        catch (FormatException | ChecksumException ex4) {
            // A FormatException from the first attempt takes precedence over a ChecksumException,
            // and the mirrored attempt's own error is discarded.
            if (checksumException2 != null) {
                throw checksumException2;
            }
            throw ex;
        }
    }

    private PayloadBuffer decodeInternal(final GridParser parser, final Map<DecodeHintType, ?> map) throws FormatException, ChecksumException {
        final Version version = parser.readVersion();
        final ErrorCorrectionLevel ecLevel = parser.readFormatInfo().getErrorCorrectionLevel();
        final CodewordBlock[] blocks = CodewordBlock.fromCodewords(parser.readCodewords(), version, ecLevel);
        int i = 0;
        // The first pass totals the data codewords across blocks. For example, blocks with 15 and
        // 16 data codewords give a 31-byte array.
        for (int length = blocks.length, j = 0; j < length; ++j) {
            i += blocks[j].getDataCount();
        }
        final byte[] array = new byte[i];
        int k = 0;
        for (final CodewordBlock block : blocks) {
            final byte[] codewords = block.getCodewords();
            final int dataCount = block.getDataCount();
            // Correction rewrites the block's data bytes in place before they are copied out. A
            // failure throws ChecksumException and aborts the whole decode.
            this.correctErrors(codewords, dataCount);
            // k keeps counting across blocks, so the data is laid out block after block in block
            // order.
            for (int l = 0; l < dataCount; ++l, ++k) {
                array[k] = codewords[l];
            }
        }
        return PayloadDecoder.decode(array, version, ecLevel, map);
    }

    // Corrects the block in place; only the first n data codewords are copied back.
    private void correctErrors(final byte[] array, final int n) throws ChecksumException {
        // Bytes are widened to unsigned values 0..255 for the int-based corrector; for example,
        // byte -1 becomes 255.
        final int length = array.length;
        final int[] array2 = new int[length];
        int i = 0;
        for (int j = 0; j < length; ++j) {
            array2[j] = (array[j] & 0xFF);
        }
        try {
            // Passes the number of error-correction codewords, which is the total minus the data
            // count; for example, 26 codewords with 19 data gives 7.
            this.reader.decode(array2, array.length - n);
            while (i < n) {
                array[i] = (byte)array2[i];
                ++i;
            }
        }
        catch (final WriterException e) {
            // The corrector's WriterException is mapped to the shared ChecksumException instance,
            // so callers see a single failure type.
            throw ChecksumException.getChecksumInstance();
        }
    }
}
