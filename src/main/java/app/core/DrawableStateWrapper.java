/*
 * A constant state that always hands back one fixed rounded-border drawable instead of building a
 * new one.
 */
package app.core;

import android.graphics.drawable.Drawable;

public class DrawableStateWrapper extends Drawable.ConstantState {

    public final RoundedBorderDrawable delegate;

    public DrawableStateWrapper(RoundedBorderDrawable delegate) {
        this.delegate = delegate;
    }

    @Override
    public Drawable newDrawable() {
        // Each call returns the same instance, so every user shares that drawable's state.
        return delegate;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
