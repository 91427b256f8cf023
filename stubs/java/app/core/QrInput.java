// Stands for ZXing's QR MinimalEncoder (package-private in the library) as the app.core copy of its Edge, QrSegment,
// reads it: it is the app.core EncodingOptions (the same library class), its text and character sets read through
// textOf and encodersOf.
package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.nio.charset.Charset;

public class QrInput extends EncodingOptions {

    public QrInput(String stringToEncode, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        super(stringToEncode, priorityCharset, isGS1, ecLevel);
    }

    public static EncoderSet encodersOf(QrInput input) {
        return input.encoders;
    }

    public static String textOf(QrInput input) {
        return input.stringToEncode;
    }
}
