/*
 * Computes a cross-fade: the first alpha falls from 255 to 0 over the first 35% of the
 * start-to-end range, and the second rises from 0 to 255 over the rest.
 */
package app.core;

public final class FadeSchemeFactory implements FadeEvaluator {

    @Override
    public FadeResult interpolate(float revealFraction, float startFraction, float endFraction) {
        float revealMiddleFraction = (endFraction - startFraction) * THRESHOLD + startFraction;
        int alpha1 = AnimationMath.lerp(255, 0, startFraction, revealMiddleFraction, revealFraction);
        int alpha2 = AnimationMath.lerp(0, 255, revealMiddleFraction, endFraction, revealFraction);
        return FadeResult.of(alpha1, alpha2);
    }

    private static final float THRESHOLD = 7.0F / 20.0F;
}
