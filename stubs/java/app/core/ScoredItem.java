package app.core;

/**
 * Stands for ZXing's QR finder pattern (com.google.zxing.qrcode.detector.FinderPattern, whose constructor and
 * count the library keeps to its package) as the app.core detector copies use it: a found center with its
 * estimated module size (getScore) and the number of times it was found (score).
 */
public final class ScoredItem {

    private final float x;
    private final float y;
    private final float estimatedModuleSize;
    private final int count;

    public ScoredItem(float x, float y, float estimatedModuleSize, int count) {
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getScore() {
        return estimatedModuleSize;
    }

    public int score() {
        return count;
    }
}
