/*
 * Holds a position and an optional anchor Size, and leaves choosing the best Size among candidates
 * and computing a bounds Rect to a replaceable strategy, an AspectStrategy unless one is set.
 */
package app.core;

import android.graphics.Rect;

import java.util.List;

public class LayoutState {

    public static final String TAG = StringDecoderA.decode("", (short) (KeySeed.seed() ^ 0xffffb941), (short) (KeySeed.seed() ^ 0xffffdfc4));
    public int position;
    public Size anchor;
    public CandidateChooser strategy = new AspectStrategy();
    public boolean visible = false;

    public LayoutState(int position) {
        this.position = position;
    }

    public LayoutState(int i, Size size) {
        this.position = i;
        this.anchor = size;
    }

    public int getPosition() {
        return position;
    }

    public Size getAnchor() {
        return anchor;
    }

    public CandidateChooser getStrategy() {
        return strategy;
    }

    public void setStrategy(CandidateChooser candidateChooser) {
        this.strategy = candidateChooser;
    }

    /**
     * Returns null when no anchor is set; when z is true, anchor.rotate() is returned instead of
     * the anchor itself.
     */
    public Size resolveAnchor(boolean z) {
        if (anchor == null) {
            return null;
        }
        if (z) {
            return anchor.rotate();
        }
        return anchor;
    }

    /**
     * The strategy may receive a null anchor when none was given to the constructor.
     */
    public Size chooseAnchor(List<Size> list, boolean z) {
        return strategy.chooseBest(list, resolveAnchor(z));
    }

    /**
     * Unlike chooseAnchor, this passes the anchor as stored, never rotated, and it may be null.
     */
    public Rect computeRect(Size size) {
        return strategy.getBounds(size, anchor);
    }
}
