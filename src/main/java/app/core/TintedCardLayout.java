/*
 * Provides a FrameLayout card whose elevation, shape, alpha and scale limits and background tint
 * come from styled attributes read through a theme-overlay context. It swallows touches through a
 * shared TouchBlocker until a click listener is set. Every background it receives is wrapped and
 * tinted with the stored tint list and mode. When no background is supplied, it builds a rounded
 * rectangle whose color is layered from the theme's surface colors using maxAlpha, and optional
 * callbacks hear about layout and window attach and detach.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.zebra.ams.ui.R;

public class TintedCardLayout extends FrameLayout {
    /**
     * One blocker instance is shared by every card; it is installed at construction and whenever
     * the click listener is cleared.
     */
    public static final View.OnTouchListener defaultTouchListener = new TouchBlocker();
    /**
     * Defaults to 1.0 when the attribute is absent and is fixed after construction; it also sets
     * the alpha of the default background color.
     */
    public final float maxAlpha;
    public int shape;
    public final float maxScale;
    public ViewLayoutCallback layoutListener;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTintList;
    public WindowAttachListener attachListener;

    public TintedCardLayout(Context context) {
        this(context, null);
    }

    public TintedCardLayout(Context context, AttributeSet attrs) {
        // The view is created on the themed context, so getContext() returns it and attributes and
        // colors resolve against the overlay.
        super(ThemeOverlayHelper.createThemedContext(context, attrs, 0, 0), attrs);
        Context themedContext = this.getContext();
        TypedArray a = themedContext.obtainStyledAttributes(attrs, StyleableIds.TintedCardLayout);
        if (a.hasValue(StyleableIds.TintedCardLayout_elevation)) {
            // Elevation is set only when the attribute is present, which keeps the platform
            // default otherwise.
            ViewCompat.setElevation(this, a.getDimensionPixelSize(StyleableIds.TintedCardLayout_elevation, 0));
        }

        this.shape = a.getInt(StyleableIds.TintedCardLayout_shape, 0);
        this.maxAlpha = a.getFloat(StyleableIds.TintedCardLayout_maxAlpha, 1.0F);
        // An XML background set during super construction reaches setBackgroundDrawable while the
        // tint list is still null, so it stays untinted until this call tints it. The tint mode is
        // still null at this point and is only set by the next call.
        this.setBackgroundTintList(
                ColorStateListLoader.getColorStateList(themedContext, a, StyleableIds.TintedCardLayout_backgroundTint));
        // An absent mode reads as -1, with SRC_IN passed to the parser as the fallback.
        this.setBackgroundTintMode(TintModeParser.parseTintMode(
                a.getInt(StyleableIds.TintedCardLayout_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN));
        this.maxScale = a.getFloat(StyleableIds.TintedCardLayout_maxScale, 1.0F);
        // Must come after the last attribute read; the TypedArray is not to be used once recycled.
        a.recycle();
        this.setOnTouchListener(defaultTouchListener);
        this.setFocusable(true);
        // The default background is built only after the tint list is stored. Installing it goes
        // through setBackground, which tints it once more.
        if (this.getBackground() == null) {
            ViewCompat.setBackground(this, this.createBackground());
        }

    }

    @Override
    public void setBackground(Drawable background) {
        // Routed through setBackgroundDrawable so both entry points apply the tint.
        this.setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // mutate keeps the tint from changing other users of the drawable's shared state. With no
        // tint list, the background is stored as given.
        if (background != null && this.backgroundTintList != null) {
            background = DrawableCompat.wrap(background.mutate());
            DrawableCompat.setTintList(background, this.backgroundTintList);
            DrawableCompat.setTintMode(background, this.backgroundTintMode);
        }

        super.setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundTintList(ColorStateList tintList) {
        this.backgroundTintList = tintList;
        if (this.getBackground() != null) {
            Drawable background = DrawableCompat.wrap(this.getBackground().mutate());
            DrawableCompat.setTintList(background, tintList);
            DrawableCompat.setTintMode(background, this.backgroundTintMode);
            // DrawableCompat.wrap may return the same object. The drawable is reinstalled only
            // when wrapping produced a new one, and through super so the override does not wrap
            // and tint it again.
            if (background != this.getBackground()) {
                super.setBackgroundDrawable(background);
            }
        }

    }

    @Override
    public void setBackgroundTintMode(PorterDuff.Mode tintMode) {
        this.backgroundTintMode = tintMode;
        if (this.getBackground() != null) {
            Drawable background = DrawableCompat.wrap(this.getBackground().mutate());
            DrawableCompat.setTintMode(background, tintMode);
            if (background != this.getBackground()) {
                super.setBackgroundDrawable(background);
            }
        }

    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // A click listener removes the touch blocker so touches reach click handling, and passing
        // null restores the blocker.
        this.setOnTouchListener(l != null ? null : defaultTouchListener);
        super.setOnClickListener(l);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.layoutListener != null) {
            this.layoutListener.onLayout(this, left, top, right, bottom);
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.attachListener != null) {
            this.attachListener.onViewAttachedToWindow(this);
        }

        // Insets are requested after attaching so they get dispatched to this view.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.attachListener != null) {
            this.attachListener.onViewDetachedFromWindow(this);
        }

    }

    public void setLayoutListener(ViewLayoutCallback listener) {
        this.layoutListener = listener;
    }

    public void setAttachListener(WindowAttachListener listener) {
        this.attachListener = listener;
    }

    public int getShape() {
        return this.shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public float getMaxAlpha() {
        return this.maxAlpha;
    }

    public float getMaxScale() {
        return this.maxScale;
    }

    private Drawable createBackground() {
        float cornerRadius = this.getResources().getDimension(R.dimen.mtrl_snackbar_background_corner_radius);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        // The fill color comes from ColorResolver.layer, combining colorSurface and colorOnSurface
        // with maxAlpha.
        drawable.setColor(ColorResolver.layer(this, R.attr.colorSurface, R.attr.colorOnSurface,
                this.getMaxAlpha()));
        if (this.backgroundTintList != null) {
            Drawable tinted = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(tinted, this.backgroundTintList);
            return tinted;
        }
        // Both branches wrap the drawable, but only the tinted branch sets a tint list, and
        // neither sets a tint mode here.
        return DrawableCompat.wrap(drawable);
    }
}
