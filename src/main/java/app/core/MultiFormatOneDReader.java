/*
 * Decodes one row of a one-dimensional barcode by trying a chosen set of EAN/UPC readers in turn.
 * The constructor picks readers from the POSSIBLE_FORMATS hint and falls back to EAN-13, EAN-8 and
 * UPC-E when the hint is absent or names none of them. decodeRow finds the start guard once,
 * shares it with the readers and returns the first success. An EAN-13 result with a leading zero
 * is rewritten as UPC-A when that format is allowed.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.common.BitArray;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatOneDReader extends OneDReaderBase {
  public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
  public final OneDReader[] readers;
  public MultiFormatOneDReader(Map<DecodeHintType,?> hints) {
    Collection<BarcodeFormat> possibleFormats = hints == null ? null :
        (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
    Collection<OneDReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // EAN-13 and UPC-A share one slot: Ean13Reader is chosen over UPCAReader when both formats
      // are requested.
      if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
        readers.add(new Ean13Reader());
      } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
        readers.add(new UPCAReader());
      }
      if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
        readers.add(new EAN8Reader());
      }
      if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
        readers.add(new UpcEDecoder());
      }
    }
    // Also reached when the hint lists formats but none of these four, so the reader list is never
    // empty after this step.
    if (readers.isEmpty()) {
      readers.add(new Ean13Reader());
      readers.add(new EAN8Reader());
      readers.add(new UpcEDecoder());
    }
    this.readers = readers.toArray(EMPTY_READERS);
  }
  @Override
  public RequestInfo decodeRow(int rowNumber,
                              BitArray row,
                              Map<DecodeHintType,?> hints) throws NotFoundException {
    // The guard range is found once per row and handed to every reader below.
    int[] startGuardRange = OneDReader.findStartGuard(row);
    for (OneDReader reader : readers) {
      try {
        RequestInfo result = reader.decodeEan(rowNumber, row, startGuardRange, hints);
        // An EAN-13 code starting with 0 is a UPC-A code with a leading zero
        boolean ean13MayBeUPCA =
            result.getBarcodeFormat() == BarcodeFormat.EAN_13 &&
                result.getText().charAt(0) == '0';
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> possibleFormats =
            hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);

        boolean canReturnUPCA = true;
        // UPC-A is allowed when there are no hints or the hint list includes it; for example,
        // EAN-13 text 0123456789012 is returned as UPC-A 123456789012.
        if (possibleFormats != null && !possibleFormats.contains(BarcodeFormat.UPC_A)) {
          canReturnUPCA = false;
        }

        if (ean13MayBeUPCA && canReturnUPCA) {
          RequestInfo resultUPCA = new RequestInfo(result.getText().substring(1),
              result.getRawBytes(),
              result.getResultPoints(),
              BarcodeFormat.UPC_A);
          resultUPCA.putAllMetadata(result.getResultMetadata());
          return resultUPCA;
        }
        return result;
      } catch (ReaderException re) {
        // try the next reader
      }
    }

    throw NotFoundException.getNotFoundInstance();
  }
  @Override
  public void reset() {
    for (OneDReader reader : readers) {
      reader.reset();
    }
  }
}
