/*
 * Variant of StateWrapperBase around a ShapeAppearanceModel that reports itself as stateful by
 * returning true from isStateful.
 */
package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;

public class StatefulWrapper extends StateWrapperBase {
    public StatefulWrapper(ShapeAppearanceModel renderContext) {
        super(renderContext);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
