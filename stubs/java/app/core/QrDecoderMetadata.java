// Stands for ZXing's QRCodeDecoderMetaData (com.google.zxing.qrcode.decoder; its constructor is package-private) as
// the app.core QR copies use it: MatrixDecoder marks a result read mirrored with one (it names it MirrorInfo there),
// and QrCodeReader has it put the result points in order (adjustPoints is applyMirroredCorrection on app.core
// FloatPoints). It hands on to a library instance made by reflection.
package app.core;

import com.google.zxing.ResultPoint;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;

public final class QrDecoderMetadata {
    private final QRCodeDecoderMetaData metadata;

    public QrDecoderMetadata(boolean mirrored) {
        metadata = LibraryAccess.create(QRCodeDecoderMetaData.class, new Class<?>[] {boolean.class}, mirrored);
    }

    public void adjustPoints(FloatPoint[] points) {
        if (points == null) {
            return;
        }
        ResultPoint[] libraryPoints = new ResultPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            libraryPoints[i] = points[i] == null ? null : new ResultPoint(points[i].getX(), points[i].getY());
        }
        metadata.applyMirroredCorrection(libraryPoints);
        for (int i = 0; i < points.length; i++) {
            points[i] = libraryPoints[i] == null ? null : new FloatPoint(libraryPoints[i].getX(), libraryPoints[i].getY());
        }
    }
}
