package app.core;

import java.util.Comparator;

/**
 * Stands for the comparator that the embedded scanner's PreviewScalingStrategy sorts preview sizes (app.core Size copies) with (an
 * anonymous class there): the size the strategy scores higher against the target comes first.
 */
public final class CandidateComparator implements Comparator<Size> {

    private final CandidateChooser chooser;
    private final Size target;

    public CandidateComparator(CandidateChooser chooser, Size target) {
        this.chooser = chooser;
        this.target = target;
    }

    @Override
    public int compare(Size a, Size b) {
        return Float.compare(chooser.getScore(b, target), chooser.getScore(a, target));
    }
}
