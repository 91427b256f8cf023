package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener3 extends AnimatorListenerAdapter {
    public final InsetsHost owner;

    public AnimatorEndListener3(InsetsHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.onAnimationFinished();
    }
}
