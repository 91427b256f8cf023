package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

public interface AnimatorController {

    void reset();

    boolean isRunning();

    void startAnimations();

    void endAnimations();

    AnimatorSet createAnimatorSet();

    int getDuration();

    void addListener(Animator.AnimatorListener animatorListener);

    void setInterpolator(InterpolatorSpec interpolatorSpec);

    void onAnimationStart(Animator animator);

    void removeListener(Animator.AnimatorListener animatorListener);

    void setCurrentState(ClientConfig clientConfig);

    ClientConfig getNextState();


    List<Animator.AnimatorListener> getListeners();


    public ClientConfig getCurrentState();
}
