/*
 * Orders sizes by the space between each size's measured width against the target and its own
 * width. Exact fits come first, then sizes with negative space in ascending order, then sizes with
 * positive space in descending order.
 */
package app.core;

import java.util.Comparator;

public class TargetDistanceComparator implements Comparator<Size> {

    public final Distances finder;
    public final Size target;

    public TargetDistanceComparator(Distances finder, Size target) {
        this.finder = finder;
        this.target = target;
    }

    @Override
    public int compare(Size pSs1, Size pSs2) {
        // Space is the measured width minus the size's own width; for example, spaces 0 and 5 give
        // -1, and spaces -3 and 4 also give -1.
        int space1 = Distances.measure(pSs1, target).width - pSs1.width;
        int space2 = Distances.measure(pSs2, target).width - pSs2.width;
        if (space1 == 0 && space2 == 0) {
            return pSs1.compareTo(pSs2);
        } else if (space1 == 0) {
            // perfect fit for first size
            return -1;
        } else if (space2 == 0) {
            // perfect fit for second size
            return 1;
        } else if (space1 < 0 && space2 < 0) {
            return pSs1.compareTo(pSs2);
        } else if (space1 > 0 && space2 > 0) {
            return -pSs1.compareTo(pSs2);
        } else if (space1 < 0) {
            return -1;
        } else {
            return 1;
        }
    }
}
