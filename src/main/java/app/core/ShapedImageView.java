/*
 * Draws an image view clipped to a Material shape, with an optional stroked border. onMeasure
 * turns the padded bounds and shapeModel into clipPath through ShapeAppearancePathProvider and
 * builds outlinePath from it. onDraw first lets the image draw, then erases with a DST_OUT paint
 * over outlinePath, and finally strokes clipPath as the border. Border colour and width come from
 * styled attributes in the constructor, and the setters can change them later, triggering a
 * redraw. Replacing the shape requests a layout so that the paths are rebuilt.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.zebra.ams.ui.R;

public class ShapedImageView extends AppCompatImageView implements ValueAccessor {

    /**
     * Used both when creating the themed context and as the fallback style for attribute and shape
     * lookups.
     */
    public static final int DEFAULT_STYLE_ATTR = R.style.Widget_MaterialComponents_ShapeableImageView;

    public final ShapeAppearancePathProvider shapeHelper = new ShapeAppearancePathProvider();
    public final Path clipPath = new Path();
    public final Paint maskPaint;
    public final RectF bounds;
    public Path outlinePath;

    public ColorStateList borderColor;
    public int borderWidth;
    public final Paint borderPaint;

    public ShapeAppearanceModel shapeModel;

    public static RectF boundsOf(ShapedImageView view) {
        return view.bounds;
    }

    public static ShapeAppearanceModel shapeModelOf(ShapedImageView view) {
        return view.shapeModel;
    }

    public ShapedImageView(Context context) {
        this(context, null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(
            ThemeOverlayHelper.createThemedContext(context, attrs, defStyleAttr, DEFAULT_STYLE_ATTR),
            attrs,
            defStyleAttr);

        // The context is reassigned to the themed one that super received, so the attribute and
        // shape lookups below resolve against that theme.
        context = getContext();

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setColor(Color.WHITE);
        // DST_OUT clears already drawn pixels wherever this paint covers, so only its alpha
        // matters, not the white colour.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        bounds = new RectF();
        outlinePath = new Path();

        TypedArray attributes =
            context.obtainStyledAttributes(
                attrs,
                StyleableIds.BORDER_STYLEABLE,
                defStyleAttr,
                DEFAULT_STYLE_ATTR);

        borderColor =
            ColorListReader.getColorStateList(
                context, attributes,
                StyleableIds.BORDER_COLOR
            );

        // A width of 0 leaves the border undrawn.
        borderWidth =
            attributes.getDimensionPixelSize(
                StyleableIds.BORDER_WIDTH, 0
            );

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        shapeModel =
            ShapeAppearanceModel
                .builder(context, attrs, defStyleAttr, DEFAULT_STYLE_ATTR)
                .build();

        // Outline providers exist only from API level 21.
        if(Build.VERSION.SDK_INT >= 21)
            setOutlineProvider(new RoundRectOutlineProvider(this));
    }

    @Override
    public void onDetachedFromWindow() {
        // A hardware layer is held only while the view is attached. The offscreen layer lets the
        // DST_OUT erase act on this view's own pixels.
        setLayerType(View.LAYER_TYPE_NONE, null);
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(outlinePath, maskPaint);
        // Draw the border
        drawBorder(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds.set(
            getPaddingLeft(), getPaddingTop(),
            getMeasuredWidth() - getPaddingRight(),
            getMeasuredHeight() - getPaddingBottom());
        // Recomputed on every measure, so the paths follow changes in size and padding.
        shapeHelper.calculatePath(shapeModel, 1.0F, bounds, clipPath);

        // rewind empties the path and keeps its storage. The shape and the padded rectangle, drawn
        // counter-clockwise, are combined into the path that the mask paint fills.
        outlinePath.rewind();
        outlinePath.addPath(clipPath);
        outlinePath.addRect(bounds, Path.Direction.CCW);
    }

    private void drawBorder(Canvas canvas) {
        borderPaint.setStrokeWidth(borderWidth);
        // Picks the colour for the current drawable state, falling back to the list's default
        // colour.
        int borderColor = this.borderColor.getColorForState(getDrawableState(), this.borderColor.getDefaultColor());

        // A colour of 0 is fully transparent, so nothing is stroked. For example, a width of 4
        // with colour 0 draws no border.
        if (borderWidth > 0 && borderColor != 0) {
            borderPaint.setColor(borderColor);
            canvas.drawPath(clipPath, borderPaint);
        }
    }

    @Override
    public void setValue(ShapeAppearanceModel value) {
        shapeModel = value;
        // Requests a layout rather than just a redraw, because clipPath and outlinePath are
        // rebuilt only in onMeasure.
        requestLayout();
    }

    @Override
    public ShapeAppearanceModel getValue() {
        return shapeModel;
    }

    public void setBorderColorRes(int res) {
        setBorderColor(AppCompatResources.getColorStateList(getContext(), res));
    }

    public ColorStateList getBorderColor() {
        return borderColor;
    }

    public void setBorderWidthValue(int width) {
        // Redraws only when the width actually changes.
        if (borderWidth != width) {
            borderWidth = width;
            invalidate();
        }
    }

    public void setBorderWidthRes(int res) {
        setBorderWidthValue(getResources().getDimensionPixelSize(res));
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(ColorStateList borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }
}
