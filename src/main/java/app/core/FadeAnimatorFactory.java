/*
 * Produces two alpha values moving in opposite directions, 255 to 0 and 0 to 255, between the
 * start and end fractions.
 */
package app.core;

public final class FadeAnimatorFactory implements FadeEvaluator {
    @Override
    public FadeResult interpolate(float progress, float startFraction, float endFraction) {
        return FadeResult.of(AnimationMath.lerp(255, 0, startFraction, endFraction, progress),
                AnimationMath.lerp(0, 255, startFraction, endFraction, progress));
    }
}
