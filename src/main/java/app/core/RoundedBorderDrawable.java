/*
 * Draws a rounded-rectangle border whose stroke is a vertical gradient, running from the top outer
 * and inner colors to the bottom inner and outer colors, each composited over the current tint
 * color. Setters for width and tint, and any bounds change, mark the shader dirty; draw rebuilds
 * the LinearGradient only when the shader is dirty. draw then strokes a round rect inset by half
 * the stroke width. getOutline and getPadding use the same round-rect test from the
 * ShapeAppearanceModel, and getOutline falls back to a computed path. The Rect and RectF fields
 * are reused scratch objects, so drawing allocates no rectangles.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

public class RoundedBorderDrawable extends Drawable {
  /**
   * Multiplier turning borderWidth into the actual stroke width; e.g. borderWidth 3 gives a stroke
   * of about 4 px.
   */
  public static final float STROKE_WIDTH_SCALE = 1.3333f;
  public final ShapeAppearancePathProvider pathProvider = new ShapeAppearancePathProvider();
  public final Paint strokePaint;
  public final Path path = new Path();
  public final Rect rectBounds = new Rect();
  public final RectF rectF = new RectF();
  public final RectF boundsRectF = new RectF();
  public final DrawableStateWrapper constantState = new DrawableStateWrapper(this);

  public float borderWidth;
  public int topOuterColor;
  public int topInnerColor;
  public int bottomOuterColor;
  public int bottomInnerColor;
  public ColorStateList borderTint;
  /**
   * Tint color resolved for the current state; every gradient stop is composited over it.
   */
  public int currentBorderColor;
  /**
   * Set by any change that affects the gradient; draw clears it after rebuilding the shader.
   */
  public boolean shaderDirty = true;

  public ShapeAppearanceModel shapeAppearance;

  public RoundedBorderDrawable(ShapeAppearanceModel shapeAppearanceSpec) {
    shapeAppearance = shapeAppearanceSpec;
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public void setBorderWidth(float borderWidth) {
    // An unchanged width skips the update, so repeated calls do not force a redraw.
    if (this.borderWidth != borderWidth) {
      this.borderWidth = borderWidth;
      strokePaint.setStrokeWidth(borderWidth * STROKE_WIDTH_SCALE);
      shaderDirty = true;
      invalidateSelf();
    }
  }

  public void setBorderTint(ColorStateList tint) {
    if (tint != null) {
      // Resolves the tint for the current state and falls back to the previous color; a null tint
      // leaves currentBorderColor as it was.
      currentBorderColor = tint.getColorForState(getState(), currentBorderColor);
    }
    borderTint = tint;
    shaderDirty = true;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    strokePaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  /**
   * Stores the four gradient colors without marking the shader dirty or invalidating. They take
   * effect at the next shader rebuild, which a width, tint, bounds or state change triggers.
   */
  public void setBorderColors(int topOuterColor, int topInnerColor, int bottomInnerColor,
      int bottomOuterColor) {
    this.topOuterColor = topOuterColor;
    this.topInnerColor = topInnerColor;
    this.bottomInnerColor = bottomInnerColor;
    this.bottomOuterColor = bottomOuterColor;
  }

  @Override
  public void draw(Canvas canvas) {
    // The gradient depends on the bounds, width and colors, so it is rebuilt here lazily rather
    // than in each setter.
    if (shaderDirty) {
      strokePaint.setShader(createGradient());
      shaderDirty = false;
    }
    // Half the stroke lies outside the path, so insetting by this amount keeps the whole stroke
    // inside the bounds.
    float halfStroke = strokePaint.getStrokeWidth() / 2f;
    copyBounds(rectBounds);
    rectF.set(rectBounds);

    // The corner radius is capped at half the width; e.g. bounds 40 wide with a 30 px corner size
    // draw with radius 20.
    float cornerSize = Math.min(
        shapeAppearance.getTopLeftCornerSize().getCornerSize(getBoundsRectF()),
        rectF.width() / 2f);

    // Border with offset 1/2 stroke.
    if (shapeAppearance.isRoundRect(getBoundsRectF())) {
      // Only round-rect shapes reach this stroke; other shapes draw nothing.
      rectF.inset(halfStroke, halfStroke);
      canvas.drawRoundRect(rectF, cornerSize, cornerSize, strokePaint);
    }
  }

  @Override
  public void getOutline(Outline outline) {
    if (shapeAppearance.isRoundRect(getBoundsRectF())) {
      float cornerSize = shapeAppearance.getTopLeftCornerSize().getCornerSize(getBoundsRectF());
      outline.setRoundRect(getBounds(), cornerSize);
      return;
    }
    // Other shapes take their outline from the full computed path; a concave path leaves the
    // outline unset.
    copyBounds(rectBounds);
    rectF.set(rectBounds);
    pathProvider.calculatePath(shapeAppearance, 1.0f, rectF, path);
    if (path.isConvex()) {
      outline.setConvexPath(path);
    }
  }

  @Override
  public boolean getPadding(Rect padding) {
    if (shapeAppearance.isRoundRect(getBoundsRectF())) {
      // Pad by the border width on every side.
      int borderOffset = Math.round(borderWidth);
      padding.set(borderOffset, borderOffset, borderOffset, borderOffset);
    }
    // Returns true even for shapes that are not round rects, in which case the padding rect is
    // left as passed in.
    return true;
  }

  /**
   * Returns the shared boundsRectF, which the next call overwrites, so a held reference changes
   * with later calls.
   */
  public RectF getBoundsRectF() {
    boundsRectF.set(getBounds());
    return boundsRectF;
  }

  public ShapeAppearanceModel getShapeAppearance() {
    return shapeAppearance;
  }

  public void setShapeAppearance(ShapeAppearanceModel aAppearance) {
    this.shapeAppearance = aAppearance;
    invalidateSelf();
  }

  @Override
  public void setAlpha(int alpha) {
    strokePaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // A zero-width border draws nothing visible, so it reports TRANSPARENT.
    return borderWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    shaderDirty = true;
  }

  @Override
  public boolean isStateful() {
    return (borderTint != null && borderTint.isStateful())
        || super.isStateful();
  }

  @Override
  public boolean onStateChange(int[] state) {
    if (borderTint != null) {
      final int newColor = borderTint.getColorForState(state, currentBorderColor);
      if (newColor != currentBorderColor) {
        shaderDirty = true;
        currentBorderColor = newColor;
      }
    }
    if (shaderDirty) {
      invalidateSelf();
    }
    // Returns true when a redraw was requested, which also happens when a setter left shaderDirty
    // set before the next draw.
    return shaderDirty;
  }

  private Shader createGradient() {
    Rect bounds = rectBounds;
    copyBounds(bounds);
    // Fraction of the height covered by the border; e.g. width 4 on bounds 100 px tall gives 0.04,
    // so the outer-to-inner ramps span 0 to 0.04 and 0.96 to 1.
    final float borderRatio = borderWidth / bounds.height();
    // The top inner color fades to fully transparent at the midpoint, and the bottom inner color
    // fades back in from there, so the center of the border shows only currentBorderColor.
    final int[] colors = {
        ColorUtils.compositeColors(topOuterColor, currentBorderColor),
        ColorUtils.compositeColors(topInnerColor, currentBorderColor),
        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(topInnerColor, 0),
            currentBorderColor),
        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(bottomInnerColor, 0),
            currentBorderColor),
        ColorUtils.compositeColors(bottomInnerColor, currentBorderColor),
        ColorUtils.compositeColors(bottomOuterColor, currentBorderColor)
    };
    final float[] positions = {
        0f,
        borderRatio,
        0.5f,
        0.5f,
        1 - borderRatio,
        1f
    };

    // The gradient runs from top to bottom in the bounds' coordinates; CLAMP extends the end
    // colors beyond them.
    return new LinearGradient(
        0, bounds.top,
        0, bounds.bottom,
        colors, positions, Shader.TileMode.CLAMP);
  }

  @Override
  public ConstantState getConstantState() {
    return this.constantState;
  }
}
