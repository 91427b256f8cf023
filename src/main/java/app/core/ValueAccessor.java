/*
 * Declares a getter and setter for one ShapeAppearanceModel value.
 */
package app.core;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ValueAccessor {

    void setValue(ShapeAppearanceModel renderContext);

    ShapeAppearanceModel getValue();

}
