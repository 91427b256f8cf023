package app.core;

/**
 * Stands for ZXing's QR AlignmentPattern (com.google.zxing.qrcode.detector.AlignmentPattern, whose constructor
 * the library keeps to its package) as the app.core detector copy uses it: a found center (a FloatPoint, the
 * copies' ResultPoint) with its estimated module size.
 */
public final class AlignmentPattern extends FloatPoint {

    private final float estimatedModuleSize;

    public AlignmentPattern(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
