/*
 * Builds reveal animations for a ProgressTarget. Each animation drives RevealProperty.REVEAL_INFO
 * through InterpolatingEvaluator toward the given center and radius. Below API 21 that property
 * animator is returned alone. From API 21 it is played together with the platform circular reveal
 * in an AnimatorSet, which requires the target to also be a View. createRevealListener hands back
 * a BadgeAnimatorListener bound to the same target.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class RevealAnimators {
    /**
     * f and f2 are the center and f3 the end radius. Only the end RevealInfo is given, so the
     * property animator starts from the target's current value.
     */
    public static Animator createRevealAnimator(ProgressTarget progressTarget, float f, float f2, float f3) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(progressTarget, RevealProperty.REVEAL_INFO, InterpolatingEvaluator.INSTANCE, new RevealInfo[]{new RevealInfo(f, f2, f3)});
        if (Build.VERSION.SDK_INT < 21) {
            return ofObject;
        }
        // The circular reveal needs an explicit start radius, taken from the target's current
        // reveal info. A null value ends in IllegalStateException on API 21 and later.
        RevealInfo revealInfo = progressTarget.getRevealInfo();
        if (revealInfo != null) {
            // The center is truncated to int for the platform call, so 10.7 becomes 10, while the
            // property animator keeps the float value. The cast throws ClassCastException if the
            // target is not a View.
            Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) progressTarget, (int) f, (int) f2, revealInfo.radius, f3);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
            return animatorSet;
        }
        short key = (short) (KeyProviderH.key() ^ 0x7230);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.next();
            GlyphCodec codec = GlyphCodec.of(next);
            chars[length] = codec.encode(key + key + key + length + codec.decode(next));
            length++;
        }
        throw new IllegalStateException(new String(chars, 0, length));
    }

    /**
     * This variant animates the radius from f3 to f4 at a fixed center. Both animators get the
     * same start and end, so it does not depend on the target's current reveal info.
     */
    public static Animator createRevealAnimatorRange(ProgressTarget progressTarget, float f, float f2, float f3, float f4) {
        ObjectAnimator ofObject = ObjectAnimator.ofObject(progressTarget, RevealProperty.REVEAL_INFO, InterpolatingEvaluator.INSTANCE, new RevealInfo[]{new RevealInfo(f, f2, f3), new RevealInfo(f, f2, f4)});
        if (Build.VERSION.SDK_INT < 21) {
            return ofObject;
        }
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal((View) progressTarget, (int) f, (int) f2, f3, f4);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ofObject, createCircularReveal});
        return animatorSet;
    }

    /**
     * Returns a new listener on each call.
     */
    public static Animator.AnimatorListener createRevealListener(ProgressTarget progressTarget) {
        return new BadgeAnimatorListener(progressTarget);
    }
}
