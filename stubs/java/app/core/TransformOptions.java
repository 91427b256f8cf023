package app.core;

import com.google.zxing.common.PerspectiveTransform;

/**
 * Stands for ZXing's PerspectiveTransform (com.google.zxing.common.PerspectiveTransform) as the app.core
 * detector and grid sampler copies use it: of is its quadrilateralToQuadrilateral. Hands on to the library's
 * transform that it holds.
 */
public final class TransformOptions {

    private final PerspectiveTransform transform;

    private TransformOptions(PerspectiveTransform transform) {
        this.transform = transform;
    }

    public static TransformOptions of(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
                                      float x0p, float y0p, float x1p, float y1p, float x2p, float y2p,
                                      float x3p, float y3p) {
        return new TransformOptions(PerspectiveTransform.quadrilateralToQuadrilateral(
                x0, y0, x1, y1, x2, y2, x3, y3, x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p));
    }

    /** The library's transform. */
    public PerspectiveTransform toLibrary() {
        return transform;
    }
}
