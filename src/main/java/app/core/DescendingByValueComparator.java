/*
 * Orders ScoredItem objects by score from highest to lowest, for use with standard sorting and
 * sorted collections.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class DescendingByValueComparator implements Comparator<ScoredItem>, Serializable {
    public DescendingByValueComparator() {
    }

    public DescendingByValueComparator(CanvasOptions canvasOptions) {
        this();
    }

    @Override
    public int compare(ScoredItem scoredItem, ScoredItem scoredItem2) {
        // Subtracting the first score from the second reverses natural order: scores 3 and 5 give
        // 2, so 1 is returned and the 3 sorts after the 5. A NaN score fails both tests and
        // compares equal.
        double score = scoredItem2.score() - scoredItem.score();
        if (score < 0.0) {
            return -1;
        }
        return score > 0.0 ? 1 : 0;
    }
}
