/*
 * Constant state for WrappedTintDrawable: newDrawable copies this state, and the copy asks the
 * wrapped drawable's constant state for a new MaterialShapeDrawable instead of reusing the
 * instance, carrying the mutated flag over.
 */
package app.core;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class DrawableState extends Drawable.ConstantState {

    public MaterialShapeDrawable drawable;
    public boolean mutated;

    public DrawableState(MaterialShapeDrawable base) {
        this.drawable = base;
        mutated = false;
    }

    public DrawableState(DrawableState orig) {
        drawable = (MaterialShapeDrawable) orig.drawable.getConstantState()
                .newDrawable();
        mutated = orig.mutated;
    }

    @Override
    public WrappedTintDrawable newDrawable() {
        return new WrappedTintDrawable(new DrawableState(this), null);
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
