/*
 * Contract for reading codes from a ZXing BinaryBitmap into RequestInfo arrays, with or without
 * decode hints; each method throws NotFoundException on failure.
 */
package app.core;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import java.util.Map;

public interface Decoder {

  RequestInfo[] decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;

  RequestInfo[] decode(BinaryBitmap image) throws NotFoundException;
}
