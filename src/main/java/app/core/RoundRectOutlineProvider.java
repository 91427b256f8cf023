/*
 * Supplies a view's outline from the owner image view's shape. When the owner has a shape model
 * that reports a round rectangle for its bounds, the outline becomes those bounds rounded to whole
 * pixels, with the bottom-left corner size as the radius; otherwise the outline is left as it was
 * passed in.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final ShapedImageView owner;
    /**
     * Reused on every call so getOutline allocates no Rect.
     */
    public Rect tmpBounds;

    public RoundRectOutlineProvider(ShapedImageView drawable) {
        tmpBounds = new Rect();
        this.owner = drawable;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (ShapedImageView.shapeModelOf(owner) != null && ShapedImageView.shapeModelOf(owner).isRoundRect(ShapedImageView.boundsOf(owner))) {
            ShapedImageView.boundsOf(owner).round(tmpBounds);
            float radius = ShapedImageView.shapeModelOf(owner).getBottomLeftCornerSize().getCornerSize(ShapedImageView.boundsOf(owner));
            outline.setRoundRect(tmpBounds, radius);
        }
    }
}
