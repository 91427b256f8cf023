package app.core;

import com.google.zxing.qrcode.detector.FinderPattern;

/**
 * Stands for ZXing's QR finder pattern (com.google.zxing.qrcode.detector.FinderPattern) as the app.core detector
 * copies use it: getScore is their name for getEstimatedModuleSize and score for getCount. Hands on to the
 * library's FinderPattern that it holds.
 */
public final class ScoredItem {

    private final FinderPattern pattern;

    public ScoredItem(FinderPattern pattern) {
        this.pattern = pattern;
    }

    public float getX() {
        return pattern.getX();
    }

    public float getY() {
        return pattern.getY();
    }

    public float getScore() {
        return pattern.getEstimatedModuleSize();
    }

    public int score() {
        return pattern.getCount();
    }
}
