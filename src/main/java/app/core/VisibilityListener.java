/*
 * Animator listener that ties a view's visibility to an alpha animation. For a show it sets
 * VISIBLE as the animation starts, so the fade-in can be seen. For a hide it sets INVISIBLE only
 * at the end, so the fade-out finishes first.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class VisibilityListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final AlphaDependentBehavior owner;
    public final View view;

    public VisibilityListener(AlphaDependentBehavior owner, boolean visible, View view) {
        super();
        this.owner = owner;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible) {
            // INVISIBLE rather than GONE keeps the view's place in the layout.
            view.setVisibility(View.INVISIBLE);
        }
    }
}
