// Stands for ZXing's QR DecodedBitStreamParser (com.google.zxing.qrcode.decoder.DecodedBitStreamParser,
// package-private in the library) as the app.core QR decoder copy MatrixDecoder calls it: decode hands on to the
// library's, reached by reflection, and gives its DecoderResult as the app.core PayloadBuffer (text, raw bytes,
// byte segments, EC level, structured-append sequence and parity, symbology modifier).
package app.core;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class PayloadDecoder {
    private PayloadDecoder() {
    }

    public static PayloadBuffer decode(byte[] bytes, Version version, ErrorCorrectionLevel ecLevel,
                                       Map<DecodeHintType, ?> hints) throws FormatException {
        DecoderResult result;
        try {
            Method method = Class.forName("com.google.zxing.qrcode.decoder.DecodedBitStreamParser")
                    .getDeclaredMethod("decode", byte[].class, Version.class, ErrorCorrectionLevel.class, Map.class);
            method.setAccessible(true);
            result = (DecoderResult) method.invoke(null, bytes, version, ecLevel, hints);
        } catch (InvocationTargetException e) {
            throw GridParser.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new PayloadBuffer(result.getRawBytes(), result.getText(), result.getByteSegments(), result.getECLevel(),
                result.getStructuredAppendSequenceNumber(), result.getStructuredAppendParity(),
                result.getSymbologyModifier());
    }
}
