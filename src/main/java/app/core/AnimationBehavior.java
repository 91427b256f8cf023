/*
 * Base class for view behaviors that animate a view in response to a dependency change. Subclasses
 * only supply createAnimator. animateChange holds at most one AnimatorSet in a shared field: it
 * cancels the previous set, starts the new one, and optionally jumps it straight to the end.
 */
package app.core;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class AnimationBehavior extends ViewBehavior {

    /**
     * Non-null while an animation set is held. The static setAnimatorSet lets other code replace
     * it.
     */
    public AnimatorSet animatorSet;

    public AnimationBehavior() {
    }

    public AnimationBehavior(Context contextParam, AttributeSet attrsParam) {
        super(contextParam, attrsParam);
    }

    public abstract AnimatorSet createAnimator(View viewParam, View viewGroupParam, boolean showParam, boolean runningParam);

    @Override
    public boolean animateChange(View view, View dependency, boolean hasDependencies, boolean shouldAnimate) {
        // The wasRunning flag is passed to createAnimator, so a subclass can start from the state
        // of an interrupted animation.
        boolean wasRunning = animatorSet != null;
        if (wasRunning) {
            animatorSet.cancel();
        }
        animatorSet = createAnimator(view, dependency, hasDependencies, wasRunning);
        animatorSet.addListener(new AnimatorEndListener(this));
        animatorSet.start();
        // When no animation is wanted, the set is still started and then ended at once, which
        // applies its final values. The method reports true either way.
        if (!shouldAnimate) {
            animatorSet.end();
        }
        return true;
    }

    public static AnimatorSet setAnimatorSet(AnimationBehavior animationBehaviorParam, AnimatorSet animatorSetParam) {
        animationBehaviorParam.animatorSet = animatorSetParam;
        return animatorSetParam;
    }
}
