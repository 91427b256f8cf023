package app.core;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathEntry {
    public final RectF rect;
    public final Measurable measurable;
    public final Path path;
    public final RenderContext context;
    public final float value;

    public PathEntry(RenderContext context, float f, RectF rectF, Measurable measurable, Path path) {
        this.measurable = measurable;
        this.context = context;
        this.value = f;
        this.rect = rectF;
        this.path = path;
    }
}
