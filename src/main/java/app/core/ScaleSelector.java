/*
 * Chooses a scale mode by policy: 0 decides by aspect fit, 1 always gives fit-width, 2 always
 * gives fill, and any other value throws IllegalArgumentException with the policy appended.
 */
package app.core;

import android.graphics.RectF;

public class ScaleSelector {

    public static final ScaleMode primaryMode = new FitWidthMode();
    public static final ScaleMode secondaryMode = new FillMode();

    public static ScaleMode selectScale(int policy, boolean isRotated, RectF chosenBounds, RectF screenBounds) {
        switch (policy) {
            case 0:
                return fitsAspect(isRotated, chosenBounds, screenBounds) ? primaryMode : secondaryMode;
            case 1:
                return primaryMode;
            case 2:
                return secondaryMode;
            default:
                throw new IllegalArgumentException(StringDecoder.decode("",
                        (short) (KeyRotator.keyValue() ^ 0xffffbe35)) + policy);
        }
    }

    public static boolean fitsAspect(boolean isRotated, RectF chosenBounds, RectF screenBounds) {
        float w1 = chosenBounds.width(), h1 = chosenBounds.height();
        float w2 = screenBounds.width(), h2 = screenBounds.height();
        // Scales the chosen height to the screen width and compares: a chosen 100x50 on a 200x120
        // screen, unrotated, gives 200*50/100 = 100, which is below 120, so the result is false.
        // When rotated, width and height swap roles. A zero width gives Infinity or NaN instead of
        // an exception.
        return isRotated ? (h2 * w1 / w2 >= h1) : (w2 * h1 / w1 >= h2);
    }
}
