/*
 * Defines a pluggable way to resample a ZXing BitMatrix into a new matrix of given dimensions. One
 * way takes eight coordinate pairs and the other takes TransformOptions. A single static instance,
 * starting as a DefaultTransformer, is what callers get through getInstance. clampCoordinates
 * pulls sample points that lie one pixel outside the image back onto its edge before sampling.
 */
package app.core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
public abstract class Transformer {
    /**
     * Shared by every caller; setInstance swaps it globally, with no synchronization.
     */
    public static Transformer instance = new DefaultTransformer();

    public abstract BitMatrix applyPerspective(BitMatrix bitMatrix, int dimensionX, int dimensionY, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4, float x5, float y5, float x6, float y6, float x7, float y7, float x8, float y8) throws NotFoundException;

    public abstract BitMatrix applyWarp(BitMatrix bitMatrix, int dimensionX, int dimensionY, TransformOptions transformOptions) throws NotFoundException;

    public static void setInstance(Transformer t) {
        instance = t;
    }

    public static Transformer getInstance() {
        return instance;
    }

    // Moves points lying one pixel outside the image back onto its border, from both ends of the array
    public static void clampCoordinates(BitMatrix image, float[] pointsCurrentPlusOne) throws NotFoundException {
        // Coordinates are x,y pairs truncated by the int cast, so -0.5 counts as 0 and is left
        // unchanged.
        int np1W = image.getWidth();
        int np1H = image.getHeight();
        // Keeps i + 1 in range; a trailing unpaired value is never read.
        int maxI = pointsCurrentPlusOne.length - 1;
        boolean clamped = true;
        int i = 0;
        // The scan goes on only while the last pair needed clamping; a pair needing none stops it,
        // so points further in are neither checked nor clamped.
        while (i < maxI && clamped) {
            int px = (int) pointsCurrentPlusOne[i];
            int py = (int) pointsCurrentPlusOne[i + 1];
            // Exactly -1 or exactly width or height is tolerated, and anything beyond fails
            // detection.
            if (px < -1 || px > np1W || py < -1 || py > np1H) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (px == -1) {
                pointsCurrentPlusOne[i] = 0.0f;
                clamped = true;
            } else if (px == np1W) {
                pointsCurrentPlusOne[i] = np1W - 1;
                clamped = true;
            } else {
                clamped = false;
            }
            if (py == -1) {
                pointsCurrentPlusOne[i + 1] = 0.0f;
                clamped = true;
            } else if (py == np1H) {
                pointsCurrentPlusOne[i + 1] = np1H - 1;
                clamped = true;
            }
            i += 2;
        }
        // The same rule applied from the last pair backward, e.g. with width 10 the point (10, 5)
        // becomes (9, 5) and the scan continues, while (3, 4) stops it.
        clamped = true;
        int maxJ = pointsCurrentPlusOne.length - 2;
        for (int j = maxJ; j >= 0 && clamped; j -= 2) {
            int px = (int) pointsCurrentPlusOne[j];
            int py = (int) pointsCurrentPlusOne[j + 1];
            if (px < -1 || px > np1W || py < -1 || py > np1H) {
                throw NotFoundException.getNotFoundInstance();
            }
            if (px == -1) {
                pointsCurrentPlusOne[j] = 0.0f;
                clamped = true;
            } else if (px == np1W) {
                pointsCurrentPlusOne[j] = np1W - 1;
                clamped = true;
            } else {
                clamped = false;
            }
            if (py == -1) {
                pointsCurrentPlusOne[j + 1] = 0.0f;
                clamped = true;
            } else if (py == np1H) {
                pointsCurrentPlusOne[j + 1] = np1H - 1;
                clamped = true;
            }
        }
    }
}
