/*
 * Replaces the widgets AppCompat creates during inflation. Buttons become MaterialButton unless
 * hasTintedBackground keeps a plain AppCompatButton; text views become MaterialTextView; check
 * boxes, radio buttons and autocomplete fields become the app's own classes. hasTintedBackground
 * acts only on API 23–25. There it resolves a resource id by name once, caches it in a static
 * field, and checks whether the view's attributes reference that id.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.app.AppCompatViewInflater;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * {@link AppCompatViewInflater} that creates the app's own widget subclasses. On API 23 to 25 a
 * button whose background is a looked-up resource stays a plain {@link AppCompatButton}.
 */
public class CompatViewInflater extends AppCompatViewInflater {

    /**
     * Shared by all inflaters: -1 means not looked up yet, 0 means getIdentifier found no such
     * resource, and any other value is the resolved id.
     */
    public static int cachedBackgroundResId = -1;

    @Override
    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        if (hasTintedBackground(context, attrs)) {
            return new AppCompatButton(context, attrs);
        }
        return new MaterialButton(context, attrs);
    }

    public boolean hasTintedBackground(Context context, AttributeSet attrs) {
        // Outside API 23–25 the check always answers false, so every button there becomes a
        // MaterialButton.
        if (Build.VERSION.SDK_INT == 23 || Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25) {
            // Looks up the id only on the first call; later calls, from any context, reuse the
            // static value.
            if (cachedBackgroundResId == -1) {
                Resources resources = context.getResources();
                // Builds the resource name from its encoded form, one character at a time.
                short key = (short) (KeySeed.get() ^ 0xffff81fa);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int pos = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharDecoder forType = CharDecoder.forType(nextChar);
                    int index = forType.indexOf(nextChar);
                    short[] table = StringCodec.TABLE;
                    iArr[pos] = forType.valueOf(index - (table[pos % table.length] ^ key + pos));
                    pos++;
                }
                String str = new String(iArr, 0, pos);
                // Builds the resource type the same way, with a second pair of keys.
                short key2 = (short) (KeySalt.get() ^ 0xffffcae3);
                short key3 = (short) (KeySalt.get() ^ 0xffffb98a);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int pos2 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar = charCursor2.nextChar();
                    CharDecoder forType = CharDecoder.forType(nextChar);
                    iArr2[pos2] = forType.valueOf(forType.indexOf(nextChar) - (pos2 * key3 ^ key2));
                    pos2++;
                }
                // A result of 0 is cached too, so a missing resource is not searched for again and
                // buttons fall through to false.
                cachedBackgroundResId = resources.getIdentifier(str, new String(iArr2, 0, pos2), StringCodec.decode("", (short) (KeyMask.get() ^ 0x1315)));
            }
            int i3 = cachedBackgroundResId;
            if (i3 != 0 && i3 != -1) {
                for (int i4 = 0; i4 < attrs.getAttributeCount(); i4++) {
                    // Scans for the attribute whose name resource is 16842964 and compares its
                    // value with the cached id.
                    if (attrs.getAttributeNameResource(i4) == 16842964) {
                        int i5 = cachedBackgroundResId;
                        int attributeListValue = attrs.getAttributeListValue(i4, null, 0);
                        if (i5 == attributeListValue) {
                            return true;
                        }
                    }
                }
                // The id was found but no attribute carried it, so the button gets no special
                // treatment.
                return false;
            }
        }
        return false;
    }

    @Override
    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        // Check boxes, radio buttons, text views and autocomplete fields are replaced on every API
        // level, unlike buttons.
        return new TintedCheckBox(context, attrs);
    }

    @Override
    public AppCompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new TintedRadioButton(context, attrs);
    }

    @Override
    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new MaterialTextView(context, attrs);
    }

    @Override
    public AppCompatAutoCompleteTextView createAutoCompleteTextView(Context context, AttributeSet attrs) {
        return new AutoCompleteDropdownView(context, attrs);
    }

}
