package app.core;

import android.graphics.Canvas;

/**
 * Adaptor used to define a canvas handler.
 */
public class CanvasDrawer implements CanvasDrawer2 {
    public final OverlayDrawable host;


    /**
     * Instantiates a new Canvas drawer.
     *
     * @param host Drawable handler
     */
    public CanvasDrawer(OverlayDrawable host) {
        this.host = host;
    }


    /**
     * On draw CanvasObj
     *
     * @param cv Canvas Object
     */
    @Override
    public void drawOn(Canvas cv) {
        OverlayDrawable.getDrawable(host).draw(cv);
    }
}
