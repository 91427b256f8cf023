package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Forwards animation start to the host's listener and then applies the host's
 * translationX value to its animated view.
 */
public class TranslationAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationHost host;

    public TranslationAnimatorListener(AnimationHost animationHost) {
        this.host = animationHost;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.host.listener.onAnimationStart(animator);
        AnimatedView animatedView = AnimationHost.getAnimatedView(this.host);
        if (animatedView != null) {
            animatedView.setTranslationX(AnimationHost.getTranslationX(this.host));
        }
    }
}
