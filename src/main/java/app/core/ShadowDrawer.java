/*
 * Paints soft drop shadows with gradients that fade out the color set by setColor. drawShadowArc
 * paints a corner as a radial gradient, either outside or inside the arc. drawShadowRect paints a
 * straight edge as a vertical linear gradient. Both apply the given matrix for that one draw only.
 * The gradient color and position arrays are static, so all instances share them and each call
 * overwrites them.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

    public static final int ALPHA_MIDDLE = 20;
    public static final int ALPHA_NONE = 0;
    public static final int ALPHA_OUTER = 68;
    public static final int[] linearColors = new int[3];
    public static final float[] linearPositions = new float[]{
            0, 0.5f, 1};

    public static final int[] radialColors = new int[4];
    public static final float[] radialPositions = new float[]{0, 0, 0.5f, 1};
    public final Path path = new Path();
    public Paint edgePaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint rectPaint;
    public int endColor;

    public int middleColor;

    public int startColor;

    public ShadowDrawer() {
        this(Color.BLACK);
    }

    public ShadowDrawer(int color) {
        setColor(color);
        // A color value of 0 is fully transparent.
        edgePaint.setColor(ALPHA_NONE);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        rectPaint = new Paint(cornerPaint);
    }

    public void drawShadowArc(Canvas canvas,
                            Matrix matrix,
                            RectF shadowRect,
                            int shadowRadius,
                            float startAngle,
                            float sweepAngle) {
        // A negative sweep selects the inner shadow: the colors run in reverse, and the path and
        // rect are left as given.
        final boolean drawInsideShadow = sweepAngle < 0;
        final Path path = this.path;

        if (drawInsideShadow) {
            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = endColor;
            radialColors[2] = middleColor;
            radialColors[3] = startColor;
        } else {
            // For an outer shadow, the path becomes a pie wedge from the rect center along the
            // arc. The rect then grows by shadowRadius on each side, which changes the caller's
            // RectF.
            path.rewind();
            path.moveTo(shadowRect.centerX(), shadowRect.centerY());
            path.arcTo(shadowRect, startAngle, sweepAngle);
            path.close();
            float inset = -shadowRadius;
            shadowRect.inset(inset, inset);

            radialColors[0] = Color.TRANSPARENT;
            radialColors[1] = startColor;
            radialColors[2] = middleColor;
            radialColors[3] = endColor;
        }

        // finalStop marks where the original edge falls in the radial gradient. Example: a 20-wide
        // rect inset by -10 becomes 40 wide, so the radius is 20 and finalStop = 1 - 10/20 = 0.5.
        // The middle stop is then (1 - 0.5)/2 + 0.5 = 0.75.
        float finalStop = (1f - ((float) shadowRadius / (shadowRect.width() / 2f)));
        radialPositions[1] = finalStop;
        radialPositions[2] = ((1f - finalStop) / 2f) + finalStop;

        cornerPaint.setShader(new RadialGradient(
                shadowRect.centerX(),
                shadowRect.centerY(),
                shadowRect.width() / 2f,
                radialColors,
                radialPositions,
                Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);

        if (!drawInsideShadow) {
            // Clipping out the wedge keeps the gradient off the area inside the arc, so only the
            // ring beyond it is painted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, edgePaint);
        }

        canvas.drawArc(shadowRect, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public void drawShadowRect(Canvas canvas,
                               Matrix matrix,
                               RectF shadowRect,
                               int shadowRadius) {
        // Moves the top up by shadowRadius and keeps the bottom where it was, which also alters
        // the caller's rect. Example: top 10 and bottom 30 with a radius of 5 become top 5 and
        // bottom 30. The gradient then runs from endColor at the top to startColor at the bottom.
        shadowRect.bottom += shadowRadius;
        shadowRect.offset(0, -shadowRadius);
        linearColors[0] = endColor;
        linearColors[1] = middleColor;
        linearColors[2] = startColor;
        rectPaint.setShader(new LinearGradient(
                shadowRect.left,
                shadowRect.top,
                shadowRect.left,
                shadowRect.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(shadowRect, rectPaint);
        canvas.restore();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    /**
     * Three alpha levels out of 255 make the fade: 68 for the start, 20 for the middle and 0 for
     * the end. The fill paint uses the strongest level.
     */
    public void setColor(int color) {
        startColor = ColorUtils.setAlphaComponent(color, ALPHA_OUTER);
        middleColor = ColorUtils.setAlphaComponent(color, ALPHA_MIDDLE);
        endColor = ColorUtils.setAlphaComponent(color, ALPHA_NONE);
        fillPaint.setColor(startColor);
    }
}
