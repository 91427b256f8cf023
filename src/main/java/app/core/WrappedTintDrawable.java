/*
 * Wraps a MaterialShapeDrawable held in a DrawableState and forwards tint, alpha, color filter,
 * shape model and bounds to it. The inner drawable is drawn only while state.mutated is true, and
 * onStateChange sets that flag from ColorStateListUtils.isInteractive for each new state set. The
 * DrawableState is handed out as the constant state, so mutate replaces it with a new one built
 * from the current state.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class WrappedTintDrawable extends Drawable implements ValueAccessor, TintAwareDrawable {

    public DrawableState state;

    /**
     * The tag is not used; it only gives this constructor its own signature.
     */
    public WrappedTintDrawable(DrawableState state, ConstructorTag tag) {
        this(state);
    }

    public WrappedTintDrawable(ShapeAppearanceModel context) {
        this(new DrawableState(new MaterialShapeDrawable(context)));
    }

    public WrappedTintDrawable(DrawableState state) {
        this.state = state;
    }

    @Override
    public void setTint(int i) {
        this.state.drawable.setTint(i);
    }

    @Override
    public void setTintMode(PorterDuff.Mode mode) {
        this.state.drawable.setTintMode(mode);
    }

    @Override
    public void setTintList(ColorStateList colorStateList) {
        this.state.drawable.setTintList(colorStateList);
    }

    @Override
    public void setValue(ShapeAppearanceModel context) {
        this.state.drawable.setShapeAppearanceModel(context);
    }

    @Override
    public ShapeAppearanceModel getValue() {
        return this.state.drawable.getShapeAppearanceModel();
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        // The non-short-circuit | makes sure the inner drawable always receives the new state,
        // even when the superclass already reports a change.
        boolean onStateChange = super.onStateChange(iArr) | this.state.drawable.setState(iArr);
        boolean isInteractive = ColorStateListUtils.isInteractive(iArr);
        if (this.state.mutated == isInteractive) {
            return onStateChange;
        }
        this.state.mutated = isInteractive;
        // A flipped flag reports a change, so the view redraws and the inner drawable appears or
        // disappears.
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.state.mutated) {
            this.state.drawable.draw(canvas);
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        this.state.drawable.setBounds(rect);
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    @Override
    public WrappedTintDrawable mutate() {
        this.state = new DrawableState(this.state);
        return this;
    }

    @Override
    public void setAlpha(int i) {
        this.state.drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return this.state.drawable.getOpacity();
    }

    @Override
    public boolean isStateful() {
        // Returning true makes sure onStateChange is called, which the mutated flag depends on.
        return true;
    }
}
