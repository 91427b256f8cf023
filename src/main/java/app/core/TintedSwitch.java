/*
 * A SwitchCompat that can color its thumb and track from the Material theme colors. The
 * constructor wraps the context in a theme overlay and reads the flag that turns this on.
 * onAttachedToWindow and setUseMaterialThemeColors then install tint lists built by two private
 * builders. Each builder caches its list in a field and maps the four enabled/checked combinations
 * in STATE_COLORS to blended theme colors.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zebra.ams.ui.R;

public class TintedSwitch extends SwitchCompat {
    public static final int DEF_STYLE_RES;
    /**
     * Row order fixes the meaning of the color arrays: 0 enabled and checked, 1 enabled and
     * unchecked, 2 disabled and checked, 3 disabled and unchecked; a negated attribute means that
     * state must be absent.
     */
    public static final int[][] STATE_COLORS;
    public  ColorStateList thumbTintList;
    public  ColorStateList trackTintList;
    public final ElevationOverlay elevationOverlay;
    public boolean useMaterialThemeColors;

    static {
        DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_Switch;
        STATE_COLORS = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    }

    public TintedSwitch(@NonNull Context context) {
        this(context, null);
    }

    public TintedSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.switchStyle);
    }

    /**
     * The themed context is created before super so the superclass resolves attributes through the
     * overlay; getContext then returns that wrapped context. The TypedArray is recycled right
     * after the flag is read.
     */
    public TintedSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlayHelper.createThemedContext(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        Context kontext = getContext();
        elevationOverlay = new ElevationOverlay(kontext);
        TypedArray a =
                AttributeReader.obtainStyled(
                        kontext,
                        attrs,
                        StyleableIds.SWITCH_ATTRS,
                        defStyleAttr,
                        DEF_STYLE_RES);
        useMaterialThemeColors = a.getBoolean(StyleableIds.SWITCH_USE_MATERIAL_THEME_COLORS, false);
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint already set from XML or code is kept; only a missing tint is filled in.
        if (useMaterialThemeColors && getThumbTintList() == null) {
            setThumbTintList(buildThumbTintList());
        }
        if (useMaterialThemeColors && getTrackTintList() == null) {
            setTrackTintList(buildTrackTintList());
        }
    }

    /**
     * Turning the flag off clears the view's tints but not the cached fields, so turning it on
     * again reuses the lists built before.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setThumbTintList(buildThumbTintList());
            setTrackTintList(buildTrackTintList());
        } else {
            setThumbTintList(null);
            setTrackTintList(null);
        }
    }

    public boolean isUseMaterialThemeColors() {
        return useMaterialThemeColors;
    }

    @Nullable
    private ColorStateList buildThumbTintList() {
        if (thumbTintList != null) {
            return thumbTintList;
        }
        int primaryColor = ColorResolver.resolveColor(this, R.attr.colorPrimary);
        int surfaceColor = ColorResolver.resolveColor(this, R.attr.colorSurface);
        float thumbElevation = getResources().getDimension(DimensionRes.THUMB_ELEVATION);
        if (elevationOverlay.isThemeElevationOverlayEnabled()) {
            thumbElevation += ShadowHelper.getShadowElevation(this);
        }
        int thumbColorSurfaceOverlay = elevationOverlay.compositeOverlay(surfaceColor, thumbElevation);
        int[][] cs = STATE_COLORS;
        int[] colors = new int[cs.length];

        // The checked thumb blends primary over surface at weight 1 when enabled and 0.38 when
        // disabled.
        colors[0] = ColorResolver.blendColors(surfaceColor, primaryColor, 1);
        colors[1] = thumbColorSurfaceOverlay;
        colors[2] = ColorResolver.blendColors(surfaceColor, primaryColor, 0.38f);
        colors[3] = thumbColorSurfaceOverlay;
        thumbTintList = new ColorStateList(cs, colors);
        return thumbTintList;
    }

    @Nullable
    private ColorStateList buildTrackTintList() {
        if (trackTintList != null) {
            return trackTintList;
        }
        int[][] cs = STATE_COLORS;
        int[] colors = new int[cs.length];
        int primaryColor = ColorResolver.resolveColor(this, R.attr.colorPrimary);
        int surfaceColor = ColorResolver.resolveColor(this, R.attr.colorSurface);
        int onSurfaceColor = ColorResolver.resolveColor(this, R.attr.colorOnSurface);

        colors[0] = ColorResolver.blendColors(surfaceColor, primaryColor, 0.54f);
        colors[1] = ColorResolver.blendColors(surfaceColor, onSurfaceColor, 0.32f);
        colors[2] = ColorResolver.blendColors(surfaceColor, primaryColor, 0.12f);
        colors[3] = ColorResolver.blendColors(surfaceColor, onSurfaceColor, 0.12f);
        trackTintList = new ColorStateList(cs, colors);
        return trackTintList;
    }
}
