/*
 * Keeps reusable counter arrays for row decoders and static helpers that classify run-length
 * counts. findBestPattern picks a pattern index whose variance is under a fixed bound, the
 * incrementBest helpers move one count up or down by variance, and isValidRatio screens a
 * four-count group by its proportions. The arrays are final fields reused across calls, so each
 * instance holds per-row state.
 */
package app.core;

import com.google.zxing.NotFoundException;
/**
 * Shared counters and ratio checks for row-based barcode decoders.
 */
public abstract class AbstractRowDecoder extends OneDReaderBase {
    /**
     * Upper and lower bounds for isValidRatio's share of the first two counts in a four-count
     * group.
     */
    public static final float MAX_RATIO = 0.89285713f;
    public static final float MIN_RATIO = 0.7916667f;
    public static final float HALF_RATIO = 0.45f;

    public static final float MIN_RATIO_VARIANCE = 0.2f;

    public final int[] bitCounts = new int[4];

    public final int[] patternCounts = new int[8];

    public final float[] bestVariances = new float[4];
    public final float[] ratios = new float[4];
    /**
     * Each is half of patternCounts and is sized from its length, so resizing patternCounts
     * resizes these too.
     */
    public final int[] leftCounts = new int[patternCounts.length / 2];
    public final int[] rightCounts = new int[patternCounts.length / 2];

    /**
     * These getters return the same arrays, not copies, so writes through them change the
     * decoder's state.
     */
    public final int[] getBitCounts() {
        return bitCounts;
    }

    public final int[] getPatternCounts() {
        return patternCounts;
    }

    public final float[] getBestVariances() {
        return bestVariances;
    }

    public final float[] getRatios() {
        return ratios;
    }

    public final int[] getLeftCounts() {
        return leftCounts;
    }

    public final int[] getRightCounts() {
        return rightCounts;
    }

    public static int findBestPattern(int[] counters, int[][] patterns)
            throws NotFoundException {

        int bestDigit = -1;
        final float minVariance = MIN_RATIO_VARIANCE;
        // Returns the first index under the bound rather than the lowest variance, so pattern
        // order decides; an empty table throws.
        for (int dig = 0; dig < patterns.length; dig++) {
            if (OneDReaderBase.patternMatchVariance(counters, patterns[dig], HALF_RATIO) < minVariance) {
                bestDigit = dig;
                break;
            }
        }
        if (bestDigit >= 0) {
            return bestDigit;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Deprecated
    public static int getDigit(final int[] counters) {
        return GeometryUtils.sum(counters);
    }

    /**
     * Finds the largest variance over the first counts.length entries, keeping the earliest index
     * on ties, and adds one to that count; variances must be at least as long as counts.
     */
    public static void incrementBestMax(int[] counts, final float[] variances) {
        int tp = 0;
        float v = variances[0];
        for (int t = 1; t < counts.length; t++) {
            if (variances[t] > v) {
                v = variances[t];
                tp = t;
            }
        }
        counts[tp]++;
    }

    /**
     * Mirror of incrementBestMax that subtracts one from the count with the smallest variance.
     */
    public static void incrementBestMin(int[] counts, final float[] variances) {
        int tp = 0;
        float v = variances[0];
        for (int t = 1; t < counts.length; t++) {
            if (variances[t] < v) {
                v = variances[t];
                tp = t;
            }
        }
        counts[tp]--;
    }

    /**
     * Example: counts {4,4,1,1} give 8/10 = 0.8, inside the bounds, and max 4 < min 1 × 10, so
     * true; {3,4,1,1} gives 7/9 ≈ 0.78 and fails. All zeros give 0/0 = NaN, which fails both
     * comparisons and returns false.
     */
    public static boolean isValidRatio(int[] counts) {
        int firstPair = counts[0] + counts[1];
        float ratio = (float) firstPair / (counts[2] + firstPair + counts[3]);
        if (ratio >= MIN_RATIO && ratio <= MAX_RATIO) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int c : counts) {
                if (c > max) {
                    max = c;
                }
                if (c < min) {
                    min = c;
                }
            }
            return max < min * 10;
        } else {
            return false;
        }
    }

}
