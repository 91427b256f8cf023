package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

import java.util.Map;

/**
 * Stands for ZXing's UPCAReader (com.google.zxing.oned.UPCAReader) on the app.core OneDReader copy: a UPC-A code
 * is read as an EAN-13 code (the app.core Ean13Reader copy) whose first digit is 0, which is then dropped.
 */
public final class UPCAReader extends OneDReader {

    private final Ean13Reader ean13Reader = new Ean13Reader();

    @Override
    public RequestInfo decodeEan(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        return maybeReturnResult(ean13Reader.decodeEan(rowNumber, row, startGuardRange, hints));
    }

    @Override
    public int decodeMiddle(BitArray row, int[] startRange, StringBuilder resultString) throws NotFoundException {
        return ean13Reader.decodeMiddle(row, startRange, resultString);
    }

    @Override
    public BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.UPC_A;
    }

    private static RequestInfo maybeReturnResult(RequestInfo result) throws FormatException {
        String text = result.getText();
        if (text.charAt(0) == '0') {
            RequestInfo upcaResult = new RequestInfo(text.substring(1), null, result.getResultPoints(), BarcodeFormat.UPC_A);
            if (result.getResultMetadata() != null) {
                upcaResult.putAllMetadata(result.getResultMetadata());
            }
            return upcaResult;
        }
        throw FormatException.getFormatInstance();
    }
}
