/*
 * Reads a style resource's insets, colors, stroke and shape into an immutable value object, and
 * later turns those values into a view's text color and background. from() pulls each attribute
 * out of one TypedArray, builds the shape model and recycles the array before calling the
 * validating constructor. applyTo() fills and strokes a shaped drawable, wraps it in a ripple on
 * API 21 and later, and then insets the result. The inset getters only read back the stored Rect.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class ButtonStyle {
  public final ColorStateList strokeColor;

  // Textual data
  public final ColorStateList textColor;

  // Background data.
  public final ColorStateList backgroundColor;
  public final Rect insets;
  public final int strokeWidth;
  public final ShapeAppearanceModel shapeAppearance;

  public ButtonStyle(ColorStateList backgroundColor, ColorStateList textColor,
              ColorStateList strokeColor, int strokeWidth, ShapeAppearanceModel shape,
              Rect insets) {
    // Negative insets are rejected here. A null Rect fails on the first field read. Null colors
    // and any stroke width are stored unchecked.
    Preconditions.checkArgumentNonnegative(insets.left);
    Preconditions.checkArgumentNonnegative(insets.top);
    Preconditions.checkArgumentNonnegative(insets.right);
    Preconditions.checkArgumentNonnegative(insets.bottom);
    this.insets = insets;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeAppearance = shape;
  }

  public static ButtonStyle from(Context context, int style) {
    // A style id of 0 names no resource, so it is refused before any attribute lookup.
    Preconditions.checkArgument(
            style != 0, OffsetDecoder.decodeOffset("",
                    (short) (KeyBase.get() ^ 0xffffc31c), (short) (KeyBase.get() ^ 0xffffaf6a)));

    TypedArray a = context.obtainStyledAttributes(style, StyleableIds.ItemStyle);

    // A missing attribute yields 0. getDimensionPixelOffset truncates the scaled value to whole
    // pixels.
    int insetLeft = a.getDimensionPixelOffset(StyleableIds.ItemStyle_insetLeft, 0);

    int insetTop = a.getDimensionPixelOffset(StyleableIds.ItemStyle_insetTop, 0);
    int insetRight = a.getDimensionPixelOffset(StyleableIds.ItemStyle_insetRight, 0);
    int insetBottom = a.getDimensionPixelOffset(StyleableIds.ItemStyle_insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList backgroundColor = ColorListReader.getColorStateList(context, a, StyleableIds.ItemStyle_backgroundColor);

    ColorStateList textColor = ColorListReader.getColorStateList(context, a, StyleableIds.ItemStyle_textColor);

    ColorStateList strokeColor = ColorListReader.getColorStateList(context, a, StyleableIds.ItemStyle_strokeColor);
    // getDimensionPixelSize rounds instead of truncating, and forces any nonzero width up to at
    // least one pixel.
    int strokeWidth = a.getDimensionPixelSize(StyleableIds.ItemStyle_strokeWidth, 0);

    int shapeAppearanceResId = a.getResourceId(StyleableIds.ItemStyle_shapeAppearance, 0);
    int shapeAppearanceOverlayResid = a.getResourceId(StyleableIds.ItemStyle_shapeAppearanceOverlay, 0);

    // A resource id of 0 means that no base shape or no overlay was given in the style.
    ShapeAppearanceModel shape =
            ShapeAppearanceModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResid)
                    .build();

    // The TypedArray is recycled only after every read, because reading from it after recycle is
    // not allowed.
    a.recycle();

    return new ButtonStyle(
            backgroundColor, textColor, strokeColor, strokeWidth, shape, insets);
  }

  public void applyTo(TextView view) {
    ShapedBackgroundDrawable material = new ShapedBackgroundDrawable();
    // The mask gets the same shape but no fill or stroke. It only gives the ripple its outline, so
    // the ripple is clipped to the button's shape.
    ShapedBackgroundDrawable mask = new ShapedBackgroundDrawable();
    material.setShapeAppearance(shapeAppearance);
    mask.setShapeAppearance(shapeAppearance);

    material.setFillColor(backgroundColor);
    material.setStroke(strokeWidth, strokeColor);
    view.setTextColor(textColor);

    // The ripple uses the text color at alpha 30 of 255, so textColor must be non-null on API 21
    // and later. Older versions get the plain shaped drawable with no ripple.
    Drawable background =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    ? new RippleDrawable(textColor.withAlpha(30), material, mask)
                    : material;
    // The inset wrapper draws the background inside the view's bounds. For example, insets of (8,
    // 4, 8, 4) leave an 8 px gap on the left and right and a 4 px gap on the top and bottom.
    ViewCompat.setBackground(
            view,
            new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
  }

  public int getInsetLeft() {
    return insets.left;
  }

  public int getInsetRight() {
    return insets.right;
  }

  public int getInsetTop() {
    return insets.top;
  }

  public int getInsetBottom() {
    return insets.bottom;
  }
}
