// Stands for ZXing's QR Encoder.willFit (com.google.zxing.qrcode.encoder.Encoder, package-private there) for the
// app.core copy QrSymbolBuilder: whether the data bits fit the data codewords of a version at an error correction
// level, written as the library reckons it from the library's Version.
package app.core;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Version;

public final class QrCapacity {
    private QrCapacity() {
    }

    public static boolean fits(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        int numBytes = version.getTotalCodewords();
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
        int numEcBytes = ecBlocks.getTotalECCodewords();
        int numDataBytes = numBytes - numEcBytes;
        int totalInputBytes = (numInputBits + 7) / 8;
        return numDataBytes >= totalInputBytes;
    }
}
