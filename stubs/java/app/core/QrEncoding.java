// The accessors of ZXing's QR MinimalEncoder (package-private in the library) that the app.core copy QrSegment2 (its
// ResultList.ResultNode) calls: the character sets and the text of the app.core EncodingOptions.
package app.core;

public final class QrEncoding {
    private QrEncoding() {
    }

    public static EncoderSet encoderSet(EncodingOptions options) {
        return options.encoders;
    }

    public static String getText(EncodingOptions options) {
        return options.stringToEncode;
    }
}
