package app.core;

/**
 * Stands for ZXing's QR finder pattern (com.google.zxing.qrcode.detector.FinderPattern, whose constructor and
 * count the library keeps to its package) as the app.core detector copies use it: a found center (a FloatPoint,
 * the copies' ResultPoint) with its estimated module size (getScore) and the number of times it was found (score).
 */
public final class ScoredItem extends FloatPoint {

    private final float estimatedModuleSize;
    private final int count;

    public ScoredItem(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    public float getScore() {
        return estimatedModuleSize;
    }

    public int score() {
        return count;
    }
}
