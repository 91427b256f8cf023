package app.core;

import java.util.Map;

public interface Decoder {

  RequestInfo[] decodeWithHints(BarcodeBitmap image, Map<DecodeHint, ?> hints) throws BarcodeNotFoundException;

  RequestInfo[] decode(BarcodeBitmap image) throws BarcodeNotFoundException;
}
