package app.core;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final ShapedImageView owner;
    public Rect tmpBounds;

    public RoundRectOutlineProvider(ShapedImageView drawable) {
        tmpBounds = new Rect();
        this.owner = drawable;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (ShapedImageView.getShapeModel(owner) != null && ShapedImageView.getShapeModel(owner).isRoundRect(ShapedImageView.getBounds(owner))) {
            ShapedImageView.getBounds(owner).round(tmpBounds);
            float radius = ShapedImageView.getShapeModel(owner).getBottomLeftCornerSize().getSize(ShapedImageView.getBounds(owner));
            outline.setRoundRect(tmpBounds, radius);
        }
    }
}
