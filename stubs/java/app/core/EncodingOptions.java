// Stands for ZXing's QR MinimalEncoder (com.google.zxing.qrcode.encoder, package-private in the library) as the
// app.core copies of its result list (QrSymbolBuilder, QrSegment2) read it: the text to encode, the character sets
// that can encode it (EncoderSet, the library's ECIEncoderSet), whether it is GS1 (FNC1 in first position) and the
// error correction level; sizeClassOf is its getVersionSize.
package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

import java.nio.charset.Charset;

public class EncodingOptions {
    public final String stringToEncode;
    public final boolean isGS1;
    public final EncoderSet encoders;
    public final ErrorCorrectionLevel ecLevel;

    public EncodingOptions(String stringToEncode, Charset priorityCharset, boolean isGS1, ErrorCorrectionLevel ecLevel) {
        this.stringToEncode = stringToEncode;
        this.isGS1 = isGS1;
        this.encoders = new EncoderSet(stringToEncode, priorityCharset, -1);
        this.ecLevel = ecLevel;
    }

    public static boolean usesFnc1(EncodingOptions options) {
        return options.isGS1;
    }

    public static ErrorCorrectionLevel levelOf(EncodingOptions options) {
        return options.ecLevel;
    }

    /** The range of versions whose character count fields have the same width. */
    public static SymbolSize sizeClassOf(Version version) {
        return version.getVersionNumber() <= 9 ? SymbolSize.SMALL
                : version.getVersionNumber() <= 26 ? SymbolSize.MEDIUM : SymbolSize.LARGE;
    }
}
