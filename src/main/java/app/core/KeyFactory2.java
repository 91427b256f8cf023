/*
 * Produces a ZXing BitMatrix from string content, a BarcodeFormat and two int arguments, with a
 * second form that also accepts encode hints. Failures surface as CipherException.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public interface KeyFactory2 {
    BitMatrix getKey(String str, BarcodeFormat barcodeFormat, int i, int i2) throws CipherException;

    BitMatrix getKeyWithOptions(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) throws CipherException;
}
