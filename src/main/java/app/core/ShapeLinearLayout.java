/*
 * A LinearLayout whose drawing and opacity go through a CircleRevealHelper. drawSuper and
 * isOpaqueSuper expose LinearLayout's own draw and isOpaque, bypassing the helper. Each
 * ProgressTarget getter and setter forwards to one helper property.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout implements ProgressTarget {

    public final CircleRevealHelper shapeHelper = new CircleRevealHelper(this);

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startCache() {
        shapeHelper.cacheContent();
    }

    @Override
    public void stopCache() {
        this.shapeHelper.destroyCache();
    }

    @Override
    public RevealInfo getShapeAppearanceModel() {
        return shapeHelper.getRevealInfo();
    }

    @Override
    public void setShapeAppearanceModel(RevealInfo revealInfo) {
        shapeHelper.setRevealInfo(revealInfo);
    }


    /**
     * This getter and setter pair reads and writes the helper's scrim color, not a stroke width.
     */
    @Override
    public int getStrokeWidth() {
        return shapeHelper.getScrimColor();
    }

    @Override
    public void setStrokeWidth(int strokeWidth) {
        shapeHelper.setScrimColor(strokeWidth);
    }

    @Override
    public Drawable getContentDrawable() {
        return shapeHelper.getOverlay();
    }

    @Override
    public void setContentDrawable(Drawable contentDrawable) {
        shapeHelper.setOverlay(contentDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        // Field initializers run only after the LinearLayout constructor returns. A draw or
        // isOpaque call made during that constructor therefore sees a null helper and falls back
        // to the superclass.
        if (shapeHelper != null) {
            shapeHelper.drawReveal(canvas);
        } else {
            super.draw(canvas);
        }

    }

    @Override
    public void drawSuper(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public boolean isOpaque() {
        return shapeHelper != null ? shapeHelper.isOpaque() : super.isOpaque();
    }

    @Override
    public boolean isOpaqueSuper() {
        return super.isOpaque();
    }

}
