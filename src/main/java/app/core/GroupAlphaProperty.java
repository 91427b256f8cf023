/*
 * Exposes a view group's opacity as an animatable Float property that sets one alpha on each
 * direct child instead of on the group itself. The last value is kept in a view tag so that get
 * can return it.
 */
package app.core;

import android.util.Property;
import android.view.ViewGroup;

public class GroupAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> ALPHA;

    static {
        // Decodes the property name
        short key = (short) (KeyProvider.key() ^ 0x7798);
        short step = (short) (KeyProvider.key() ^ 0x32b);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (i * step ^ key));
            i++;
        }
        ALPHA = new GroupAlphaProperty(new String(codePoints, 0, i));
    }

    public GroupAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        Float alpha = (Float) object.getTag(ViewIds.groupAlpha);
        // Returns 1.0, fully opaque, until set has stored a value.
        return alpha != null ? alpha : Float.valueOf(1.0f);
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float alpha = value.floatValue();
        object.setTag(ViewIds.groupAlpha, Float.valueOf(alpha));
        // Only the children present now change; children added after this call keep their own
        // alpha.
        for (int i = 0; i < object.getChildCount(); i++) {
            object.getChildAt(i).setAlpha(alpha);
        }
    }
}
