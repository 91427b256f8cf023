/*
 * Radio button that can apply a tint list built from the theme's activated, on-surface and surface
 * colors. The shorter constructors pass down to the three-argument one, which wraps the context
 * with ThemeOverlayHelper before calling super and then reads useMaterialTint from the styled
 * attributes. The tint is applied when the view is attached, or at once through
 * setUseMaterialTint, and buildTintList computes it on first use and keeps it in buttonTint.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.zebra.ams.ui.R;

public class TintedRadioButton extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Order matters: a ColorStateList uses the first set that matches the view's state, and
     * buildTintList fills colors by the same index, so 0 is enabled checked, 1 enabled unchecked,
     * and 2 and 3 the disabled pair.
     */
    public static final int[][] CHECKED_STATE_SETS = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList buttonTint;
    public boolean useMaterialTint;

    public TintedRadioButton(Context context) {
        this(context, null);
    }

    public TintedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(
                ThemeOverlayHelper.createThemedContext(context, attrs, defStyleAttr, DEF_STYLE_RES),
                attrs,
                defStyleAttr);
        // Attributes are read through getContext(), the themed context handed to super, so values
        // from the overlay are visible; the TypedArray is recycled straight after.
        TypedArray a = AttributeReader.obtainAttributes(
                getContext(), attrs, StyleableIds.TintedRadioButton, defStyleAttr, DEF_STYLE_RES);
        useMaterialTint = a.getBoolean(StyleableIds.TintedRadioButton_useMaterialTint, false);
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint list that is already set, from XML or from code before attachment, is kept and
        // not replaced.
        if (useMaterialTint && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialTint(true);
        }
    }

    public void setUseMaterialTint(boolean useMaterialTint) {
        this.useMaterialTint = useMaterialTint;
        if (useMaterialTint) {
            CompoundButtonCompat.setButtonTintList(this, buildTintList());
        } else {
            // Turning the flag off clears the tint list entirely instead of restoring any earlier
            // one.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public boolean isUseMaterialTint() {
        return this.useMaterialTint;
    }

    private ColorStateList buildTintList() {
        // Built on the first call and reused afterwards, so a later theme color change does not
        // reach a button that already has its list.
        if (buttonTint == null) {
            int checkedColor = ColorResolver.getColor(this, R.attr.colorControlActivated);
            int uncheckedColor = ColorResolver.getColor(this, R.attr.colorOnSurface);
            int baseColor = ColorResolver.getColor(this, R.attr.colorSurface);
            int[] colors = new int[CHECKED_STATE_SETS.length];
            colors[0] = ColorResolver.layer(baseColor, checkedColor, 1.0F);
            // Enabled unchecked layers the on-surface color over the surface color with factor
            // 0.54, and both disabled states use 0.38, so disabled checked and unchecked get the
            // same color.
            colors[1] = ColorResolver.layer(baseColor, uncheckedColor, 0.54F);
            colors[2] = ColorResolver.layer(baseColor, uncheckedColor, 0.38F);
            colors[3] = ColorResolver.layer(baseColor, uncheckedColor, 0.38F);
            buttonTint =
                    new ColorStateList(
                            CHECKED_STATE_SETS, colors);
        }
        return buttonTint;
    }
}
