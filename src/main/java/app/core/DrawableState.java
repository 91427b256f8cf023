package app.core;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {

    public BaseDrawable drawable;
    public boolean mutated;

    public DrawableState(BaseDrawable base) {
        this.drawable = base;
        mutated = false;
    }

    public DrawableState(DrawableState orig) {
        drawable = (BaseDrawable) orig.drawable.getConstantState()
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
