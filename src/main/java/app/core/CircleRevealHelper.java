/*
 * Draws a View's content revealed inside a circle, using one of three strategies picked once for
 * all instances from the platform API level. The host view passes a RevealInfo (center and radius)
 * to setRevealInfo as the circle changes, and calls drawReveal from its own drawing. In bitmap
 * mode, cacheContent must run before the circle can show and destroyCache after it is done.
 * revealInfo, cacheReady and buildingCache are shared between the setters and the draw path, and
 * they decide whether the content is clipped, whether a scrim is drawn and whether an overlay is
 * drawn.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CircleRevealHelper {

    /**
     * These three values are the cases handled by drawReveal's switch on renderMode.
     */
    public static final int MODE_BITMAP = 0;
    public static final int MODE_CLIP_PATH = 1;
    public static final int MODE_NATIVE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Strategy {
    }

    public static final boolean DEBUG_OUTLINE = false;
    /**
     * This is static, so every helper draws in the same mode; it is set in the static block below
     * and read on each draw.
     */
    public static int renderMode;

    // Pick the drawing strategy the platform supports
    static {
        // On API 21 and up the NATIVE mode draws without clipping here; on API 18 to 20 it clips
        // with a Path; below 18 it paints a cached bitmap through a shader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            renderMode = MODE_NATIVE;
        } else if (Build.VERSION.SDK_INT >= 18) {
            renderMode = MODE_CLIP_PATH;
        } else {
            renderMode = MODE_BITMAP;
        }
    }

    public final Revealable host;
    public final View view;
    public final Paint bitmapPaint;
    public final Path clipPath;
    public final Paint scrimPaint;

    public Drawable overlay;
    public RevealInfo revealInfo;
    public boolean cacheReady;
    public boolean buildingCache;
    public Paint strokePaint;

    public CircleRevealHelper(Revealable host) {
        this.host = host;
        // The host must itself be a View, or this cast throws ClassCastException.
        this.view = (View) host;
        // Without this, a View that draws nothing of its own may skip onDraw, and the reveal would
        // never be painted.
        this.view.setWillNotDraw(false);

        clipPath = new Path();
        bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);

        scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A transparent scrim has zero alpha, so shouldDrawScrim stays false until setScrimColor
        // gives it a visible color.
        scrimPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * This only acts in bitmap mode. buildingCache is true while the view draws into the snapshot,
     * so the scrim and overlay are left out of it. If the drawing cache is null and the view has a
     * size, the view is drawn into a new bitmap instead. With a zero size no shader is set, yet
     * cacheReady still becomes true.
     */
    public void cacheContent() {
        if (renderMode == MODE_BITMAP) {
            buildingCache = true;
            cacheReady = false;
            view.buildDrawingCache();
            Bitmap cache = this.view.getDrawingCache();
            if (cache == null && view.getWidth() != 0 && view.getHeight() != 0) {
                cache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(cache);
                view.draw(canvas);
            }
            if (cache != null) {
                bitmapPaint.setShader(new BitmapShader(cache, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            }
            buildingCache = false;
            cacheReady = true;
        }
    }

    /**
     * This undoes cacheContent in bitmap mode and invalidates the view, so the next draw shows the
     * plain content.
     */
    public void destroyCache() {
        if (renderMode == MODE_BITMAP) {
            cacheReady = false;
            view.destroyDrawingCache();
            bitmapPaint.setShader(null);
            view.invalidate();
        }
    }

    /**
     * The incoming info is copied into an instance this helper owns, and that instance is reused
     * on later calls. A radius at or above the distance to the farthest corner (within 0.0001) is
     * stored as Float.MAX_VALUE, meaning unbounded. For example, in a 100x100 view centered at
     * (0,0) the farthest corner is about 141.42 away, so a radius of 150 becomes unbounded and the
     * content is then drawn unclipped.
     */
    public void setRevealInfo(RevealInfo revealInfo) {
        if (revealInfo == null) {
            this.revealInfo = null;
        } else {
            if (this.revealInfo == null) {
                this.revealInfo = new RevealInfo(revealInfo);
            } else {
                this.revealInfo.set(revealInfo);
            }

            if (MathUtils2.isAtLeast(revealInfo.radius, calcMaxRadius(revealInfo), 0.0001f)) {
                this.revealInfo.radius = Float.MAX_VALUE;
            }
        }
        updatePath();
    }

    /**
     * This returns a copy, with an unbounded radius replaced by the real distance to the farthest
     * corner, so callers never see Float.MAX_VALUE.
     */
    public RevealInfo getRevealInfo() {
        if (revealInfo == null) {
            return null;
        }

        RevealInfo result = new RevealInfo(revealInfo);
        if (result.isRadiusUnbounded()) {
            result.radius = calcMaxRadius(result);
        }
        return result;
    }

    public void setScrimColor(int color) {
        scrimPaint.setColor(color);
        view.invalidate();
    }

    public int getScrimColor() {
        return scrimPaint.getColor();
    }

    public Drawable getOverlay() {
        return overlay;
    }

    public void setOverlay(Drawable overlay) {
        this.overlay = overlay;
        view.invalidate();
    }

    /**
     * The clip path is only rebuilt in clip-path mode. Every mode invalidates the view so the new
     * circle is drawn.
     */
    private void updatePath() {
        if (renderMode == MODE_CLIP_PATH) {
            clipPath.rewind();
            if (revealInfo != null) {
                clipPath.addCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, Path.Direction.CW);
            }
        }
        view.invalidate();
    }

    private float calcMaxRadius(RevealInfo revealInfo) {
        return MathUtils2.distanceToFurthestCorner(revealInfo.centerX, revealInfo.centerY, 0, 0, view.getWidth(), view.getHeight());
    }

    /**
     * The overlay is drawn last on every path, after the content and scrim, so it sits on top.
     */
    public void drawReveal(Canvas canvas) {
        if (isCircleVisible()) {
            switch (renderMode) {
                case MODE_BITMAP:
                    // Filling the circle with the shader of the cached snapshot paints the content
                    // only inside the circle.
                    canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, bitmapPaint);
                    if (shouldDrawScrim()) {
                        canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, scrimPaint);
                    }
                    break;

                case MODE_CLIP_PATH: {
                    // Saving and restoring keeps the clip inside this case, so the overlay drawn
                    // afterwards is not clipped to the circle.
                    int count = canvas.save();
                    canvas.clipPath(clipPath);
                    host.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
                    }
                    canvas.restoreToCount(count);
                    break;
                }

                case MODE_NATIVE:
                    host.drawContent(canvas);
                    if (shouldDrawScrim()) {
                        canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
                    }
                    break;

                default:
                    // This is reached only if renderMode holds a value other than the three modes,
                    // which the public static field allows.
                    throw new IllegalStateException(StringShifter.decode("", (short) (KeySalt.value() ^ 0xffffda08)) + renderMode);
            }
        } else {
            // With no visible circle, the whole content is drawn and the scrim covers the full
            // view bounds.
            host.drawContent(canvas);
            if (shouldDrawScrim()) {
                canvas.drawRect(0, 0, view.getWidth(), view.getHeight(), scrimPaint);
            }
        }

        drawOverlay(canvas);
    }

    private void drawOverlay(Canvas canvas) {
        if (shouldDrawOverlay()) {
            Rect bounds = overlay.getBounds();
            // The overlay's bounds are centered on the reveal center; for example, 40x20 bounds at
            // center (100,50) give a translation of (80,40). The canvas is translated back after
            // drawing instead of being saved and restored.
            float dx = revealInfo.centerX - (bounds.width() / 2f);
            float dy = revealInfo.centerY - (bounds.height() / 2f);
            canvas.translate(dx, dy);
            overlay.draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    /**
     * The view counts as opaque only when its content is opaque and no circle is cutting it down.
     */
    public boolean isOpaque() {
        return host.isContentOpaque() && !isCircleVisible();
    }

    private boolean isCircleVisible() {
        // The local is true when there is no info or the radius is unbounded, and the circle is
        // visible only when it is false; bitmap mode also needs the cache to be ready.
        boolean hasRevealInfo = revealInfo == null || revealInfo.isRadiusUnbounded();
        if (renderMode == MODE_BITMAP) {
            return !hasRevealInfo && cacheReady;
        } else {
            return !hasRevealInfo;
        }
    }

    /**
     * The scrim is skipped while the snapshot is being built, so it is not baked into the cached
     * bitmap.
     */
    private boolean shouldDrawScrim() {
        return !buildingCache && Color.alpha(scrimPaint.getColor()) != 0;
    }

    private boolean shouldDrawOverlay() {
        return !buildingCache && overlay != null && revealInfo != null;
    }

    /**
     * This draws the content and the scrim circle, then two concentric outlines, black 10 wide and
     * red 5 wide, when the circle is visible.
     */
    private void drawWithStroke(Canvas canvas) {
        host.drawContent(canvas);
        if (shouldDrawScrim()) {
            canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius, scrimPaint);
        }
        if (isCircleVisible()) {
            drawStroke(canvas, Color.BLACK, 10);
            drawStroke(canvas, Color.RED, 5);
        }
        drawOverlay(canvas);
    }

    private void drawStroke(Canvas canvas, int color, float width) {
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(width);
        // Each stroke's center is moved in by half its width so its outer edge lies on the radius;
        // with a radius of 100, the black stroke centers at 95 and the red at 97.5.
        canvas.drawCircle(revealInfo.centerX, revealInfo.centerY, revealInfo.radius - (width / 2), strokePaint);
    }

}
