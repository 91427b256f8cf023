/*
 * Builds a Context carrying a theme overlay for a view. readThemeResId reads materialThemeOverlay
 * from the view's attributes and default style, and createThemedContext wraps the context in a
 * ContextThemeWrapper for that overlay. The wrap is skipped when the overlay is zero or is already
 * the wrapper's theme. After wrapping, any android:theme or local theme attribute on the view is
 * applied on top with force, so it overrides the overlay.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zebra.ams.ui.R;

public class ThemeOverlayHelper {
    public static final int[] THEME_ATTRS_ONLY = {R.attr.materialThemeOverlay};
    /**
     * Order matters here: index 0 is android:theme and takes precedence over index 1 in
     * readThemeFromAttrs.
     */
    public static final int[] THEME_ATTRS_WITH_OVERLAY = {android.R.attr.theme, R.attr.theme};

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context themedContext;
        int readThemeResId = readThemeResId(context, attributeSet, defStyleAttr, defStyleRes);
        boolean isWrapper = context instanceof ContextThemeWrapper;
        boolean sameTheme = false;
        // Only an AppCompat ContextThemeWrapper is checked, so any other context with the same
        // theme is still wrapped.
        if (isWrapper && ((ContextThemeWrapper) context).getThemeResId() == readThemeResId) {
            sameTheme = true;
        }
        // Wrap only when an overlay is set and not already applied
        if (readThemeResId == 0 || sameTheme) {
            themedContext = context;
        } else {
            themedContext = new ContextThemeWrapper(context, readThemeResId);
            // Read from the original context and attributes without default style values, so only
            // the view's own or theme-provided values count.
            int readThemeFromAttrs = readThemeFromAttrs(context, attributeSet);
            if (readThemeFromAttrs != 0) {
                // force=true lets the view's own theme replace overlay values that are already
                // applied.
                themedContext.getTheme().applyStyle(readThemeFromAttrs, true);
            }
        }
        return themedContext;
    }

    public static int readThemeFromAttrs(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS_WITH_OVERLAY);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        // The TypedArray is recycled before returning and must not be read afterwards.
        obtainStyledAttributes.recycle();
        return resourceId != 0 ? resourceId : resourceId2;
    }

    public static int readThemeResId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, THEME_ATTRS_ONLY, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        return resourceId;
    }
}
