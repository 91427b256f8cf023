/*
 * An EdgeSize that adds a fixed offset to another EdgeSize's resolved size, never going below
 * zero. Nested offsets are collapsed at construction so that each instance wraps exactly one
 * non-offset delegate.
 */
package app.core;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeSize implements EdgeSize {
    public final EdgeSize delegate;
    public final float offset;

    /**
     * The loop flattens chains. For example, new OffsetEdgeSize(2, new OffsetEdgeSize(3, base))
     * stores delegate base and offset 5.
     */
    public OffsetEdgeSize(float f, EdgeSize edgeSize) {
        float f2 = f;
        EdgeSize edgeSize2 = edgeSize;
        while (edgeSize2 instanceof OffsetEdgeSize) {
            f2 += ((OffsetEdgeSize) edgeSize2).offset;
            edgeSize2 = ((OffsetEdgeSize) edgeSize2).delegate;
        }
        this.delegate = edgeSize2;
        this.offset = f2;
    }

    @Override
    public float resolveSize(RectF rectF) {
        // The result is clamped at zero. A delegate that resolves to 4 with offset -6 gives 0,
        // while offset 1.5 gives 5.5.
        return Math.max(0.0f, this.delegate.resolveSize(rectF) + this.offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetEdgeSize)) {
            return false;
        }
        OffsetEdgeSize offsetEdgeSize = (OffsetEdgeSize) obj;
        // Because chains are flattened first, two instances built by different nesting compare
        // equal when their total offset and base delegate match.
        if (this.delegate.equals(offsetEdgeSize.delegate) && this.offset == offsetEdgeSize.offset) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
