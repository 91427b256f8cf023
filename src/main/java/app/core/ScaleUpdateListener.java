/*
 * Applies each animated float from a ValueAnimator as both the horizontal and the vertical scale
 * of one TextView, so the text scales evenly.
 */
package app.core;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ScaleTextTransition owner;
    public final TextView view;

    public ScaleUpdateListener(ScaleTextTransition owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as the ofFloat animator from ScaleTextTransition
        // does; any other type fails this cast.
        final float scale = (Float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
