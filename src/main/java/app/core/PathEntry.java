/*
 * Bundles a shape appearance model and a float with a bounds rectangle, a MatrixCallback and a
 * Path, all fixed once the constructor runs.
 */
package app.core;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class PathEntry {
    /**
     * Fields are final, but the RectF and Path are held by reference, so changing those objects
     * elsewhere changes this entry too.
     */
    public final RectF rect;
    public final MatrixCallback measurable;
    public final Path path;
    public final ShapeAppearanceModel context;
    public final float value;

    public PathEntry(ShapeAppearanceModel context, float f, RectF rectF, MatrixCallback measurable, Path path) {
        this.measurable = measurable;
        this.context = context;
        this.value = f;
        this.rect = rectF;
        this.path = path;
    }
}
