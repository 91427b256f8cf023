/*
 * Layout parameters for LinearLayout children that carry a bit set of scroll flags and an optional
 * interpolator for scroll-driven movement. Flags come from XML attributes, from a copy of another
 * instance, or from the setters. The size-only and generic-params constructors keep the field
 * default of SCROLL. hasScrollAndExit reads the flag bits.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScrollFlagsLayoutParams extends LinearLayout.LayoutParams {
    public static final int ENTER_ALWAYS = 4;
    public static final int ENTER_ALWAYS_COLLAPSED = 8;
    /**
     * The three combined values are 10 = EXIT_UNTIL_COLLAPSED|ENTER_ALWAYS_COLLAPSED (2|8), 5 =
     * SCROLL|ENTER_ALWAYS (1|4) and 17 = SCROLL|SNAP (1|16).
     */
    public static final int ENTER_AND_EXIT_COLLAPSED = 10;
    public static final int EXIT_UNTIL_COLLAPSED = 2;
    public static final int NO_SCROLL = 0;
    public static final int SCROLL = 1;
    public static final int SCROLL_AND_ENTER = 5;
    public static final int SCROLL_AND_SNAP = 17;
    public static final int SNAP = 16;
    public static final int SNAP_MARGINS = 32;
    public int scrollFlags = 1;
    public Interpolator scrollInterpolator;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ScrollFlags {
    }

    public ScrollFlagsLayoutParams(int p1, int p2) {
        super(p1, p2);
    }

    public ScrollFlagsLayoutParams(int p1, int p2, float p3) {
        super(p1, p2, p3);
    }

    public ScrollFlagsLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.ScrollFlagsLayout);
        // If the flags attribute is absent, this constructor stores 0 (NO_SCROLL), not the field
        // default of 1 that the other constructors leave in place.
        this.scrollFlags = a.getInt(StyleableIds.ScrollFlagsLayout_layout_scrollFlags, 0);
        if (a.hasValue(StyleableIds.ScrollFlagsLayout_layout_scrollInterpolator)) {
            this.scrollInterpolator = AnimationUtils.loadInterpolator(c,
                    a.getResourceId(StyleableIds.ScrollFlagsLayout_layout_scrollInterpolator, 0));
        }
        // The TypedArray is recycled only after both reads and must not be touched afterwards.
        a.recycle();
    }

    public ScrollFlagsLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ScrollFlagsLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ScrollFlagsLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public ScrollFlagsLayoutParams(ScrollFlagsLayoutParams source) {
        super(source);
        this.scrollFlags = source.scrollFlags;
        this.scrollInterpolator = source.scrollInterpolator;
    }

    public void setScrollFlags(int flags) {
        this.scrollFlags = flags;
    }

    public int getScrollFlags() {
        return this.scrollFlags;
    }

    public void setScrollInterpolator(Interpolator interpolator) {
        this.scrollInterpolator = interpolator;
    }

    public Interpolator getScrollInterpolator() {
        return this.scrollInterpolator;
    }

    public boolean hasScrollAndExit() {
        // Returns true when SCROLL is set together with EXIT_UNTIL_COLLAPSED or
        // ENTER_ALWAYS_COLLAPSED. For example, 3 (1|2) gives true, while 5 (1|4) gives false
        // because 5 & 10 is 0.
        return (this.scrollFlags & 1) == 1 && (this.scrollFlags & 10) != 0;
    }
}
