/*
 * Transition that animates the uniform scale of a TextView. Both capture methods store the view's
 * scaleX in the transition values, and createAnimator looks up scaleKey in the start and end maps,
 * treating a missing value as 1.0. If the scales differ, it returns a ValueAnimator whose
 * ScaleUpdateListener writes each frame to both scaleX and scaleY of the end view.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class ScaleTextTransition extends Transition {
    public static final String SCALE_KEY =
            AppInfoLoader.decodeStringShift("", (short) (KeyProviderE.seed() ^ (0x6e24a85c ^ 0x67cee0f ^ 0x97a7d2f2)));

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        captureScale(transitionValues);
    }

    private void captureScale(TransitionValues values) {
        // Only TextViews are captured, and only scaleX is stored; the animator later writes that
        // same value to both axes.
        if (values.view instanceof TextView) {
            TextView view = (TextView) values.view;
            values.values.put(HashUtils.decryptString("", (short) (KeyTable.seed() ^ 0xffffb6b2)), view.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues,
                                   TransitionValues endValues) {
        // Without both start and end values there is nothing to interpolate, so no animator is
        // created.
        if (startValues == null || endValues == null) {
            return null;
        }

        if (!(startValues.view instanceof TextView)
                || !(endValues.view instanceof TextView)) {
            return null;
        }

        final TextView view = (TextView) endValues.view;
        final Map<String, Object> startVals = startValues.values;
        final Map<String, Object> endVals = endValues.values;
        final String scaleKey = AppInfoLoader.decodeStringOffset("", (short) (KeySource.seed() ^ 0x2f02), (short) (KeySource.seed() ^ 0x5b01));

        // A missing entry counts as scale 1.0, e.g. a missing start and an end of 0.5 animate from
        // 1.0 to 0.5.
        final float startScale = startVals.get(scaleKey)
                != null ? (float) startVals.get(scaleKey) : 1.0f;
        final float endScale = endVals.get(scaleKey) != null ?
                (float) endVals.get(scaleKey) : 1.0f;

        // Equal scales need no animation, and returning null makes the transition skip this view.
        if (startScale == endScale) {
            return null;
        }

        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.addUpdateListener(new ScaleUpdateListener(this, view));

        return animator;
    }
}
