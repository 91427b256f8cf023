package app.core;

import android.animation.ValueAnimator;

public class ScaleAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsHost owner;

    public ScaleAnimationListener(InsetsHost controller) {
        this.owner = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        owner.view.setScaleX(scale);
        owner.view.setScaleY(scale);
    }
}
