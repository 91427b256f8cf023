/*
 * Resolves attributes from a context's theme, throwing, returning a default or reading a fallback
 * dimension when the theme lacks them. partialSort does the lookup and returns null on a miss, and
 * the other methods build on it.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.zebra.ams.ui.R;

public class ThemeAttrs {
    /**
     * Passing true follows references so data holds the final value; a miss returns null rather
     * than an empty TypedValue.
     */
    public static TypedValue partialSort(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * On a miss, the template computed by the loop below is formatted with the caller's name and
     * the attribute's resource name and thrown as IllegalArgumentException; getResourceName itself
     * throws Resources.NotFoundException for an unknown id.
     */
    public static int getThemeAttributeValueOrThrow(Context context, int attr, String name) {
        TypedValue tv = partialSort(context, attr);
        if (tv != null) {
            return tv.data;
        }
        Object[] args = {name, context.getResources().getResourceName(attr)};

        short key = (short) (KeyProviderF.seed() ^ 0x3aa4);
        int[] buffer = new int["".length()];
        CharCursor cursor = new CharCursor(
                "");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(current);
            int decoded = decoder.codeOf(current);
            short[] table = StringDecoder.table;
            int decodedChar = decoder.charOf(decoded - (table[index % table.length] ^ key + index));
            buffer[index] = decodedChar;
            index++;
        }
        String message = String.format(new String(buffer, 0, index), args);
        throw new IllegalArgumentException(message);
    }

    /**
     * The view's canonical class name goes into any error message; an anonymous class has none,
     * giving null there.
     */
    public static int getViewThemeAttribute(View view, int attribute) {
        return getThemeAttributeValueOrThrow(
                view.getContext(), attribute, view.getClass().getCanonicalName());
    }

    public static boolean hasThemeAttributeValue(Context context, int attr, String name) {
        // Throws like getThemeAttributeValueOrThrow when the attribute is missing; an attribute
        // whose data is 0 yields false.
        return getThemeAttributeValueOrThrow(context, attr, name) != 0;
    }

    public static boolean getBooleanThemeAttribute(
            Context context, int attributeId, boolean defaultValue) {
        TypedValue tv = partialSort(context, attributeId);
        // 18 is TypedValue.TYPE_INT_BOOLEAN.
        if (tv != null && tv.type == 18) {
            return tv.data != 0;
        }
        return defaultValue;
    }

    public static int getActionBarSize(Context context) {
        return getThemeDimensionPixelSize(context, R.attr.actionBarSize,
                R.dimen.abc_action_bar_default_height_material);
    }

    public static int getThemeDimensionPixelSize(Context context, int attributeResId, int fallbackDimenId) {
        int value;
        TypedValue tv = partialSort(context, attributeResId);

        // Only a TYPE_DIMENSION value is converted with the display metrics; any other type, such
        // as a color, uses the fallback dimen, and both results truncate toward zero.
        if (tv == null || tv.type != TypedValue.TYPE_DIMENSION) {
            value = (int) context.getResources().getDimension(fallbackDimenId);
        } else {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            value = (int) tv.getDimension(metrics);
        }
        return value;
    }

}
