/*
 * Declares the contract for a controller of an animator set: starting, ending and resetting it,
 * building the AnimatorSet, adding and removing listeners, setting interpolation from a
 * MotionSpec, and reading or setting the current and next MotionSpec states.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.google.android.material.animation.MotionSpec;

import java.util.List;

public interface AnimatorController {

    void reset();

    boolean isRunning();

    void startAnimations();

    void endAnimations();

    AnimatorSet createAnimatorSet();

    int getDuration();

    void addListener(Animator.AnimatorListener animatorListener);

    void setInterpolator(MotionSpec interpolatorSpec);

    void onAnimationStart(Animator animator);

    void removeListener(Animator.AnimatorListener animatorListener);

    void setCurrentState(MotionSpec clientConfig);

    MotionSpec getNextState();


    List<Animator.AnimatorListener> getListeners();


    public MotionSpec getCurrentState();
}
