// Stands for ZXing's QR Encoder.appendBytes (com.google.zxing.qrcode.encoder.Encoder, package-private there) as the
// app.core copy QrSegment2 calls it: the segment's content appended to the bits in its mode and character set. It
// hands on to the library's own; the library's WriterException comes out as the copies' CipherException.
package app.core;

import com.google.zxing.common.BitArray;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.Encoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class SegmentEncoder {
    private SegmentEncoder() {
    }

    public static void writeSegment(String content, Mode mode, BitArray bits, Charset encoding) throws CipherException {
        try {
            Method method = Encoder.class.getDeclaredMethod("appendBytes", String.class, Mode.class, BitArray.class, Charset.class);
            method.setAccessible(true);
            method.invoke(null, content, mode, bits, encoding);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new CipherException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
