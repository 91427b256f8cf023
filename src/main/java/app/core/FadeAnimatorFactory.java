package app.core;

public final class FadeAnimatorFactory implements FadeEvaluator {
    @Override
    public FadeResult interpolate(float progress, float startFraction, float endFraction) {
        return FadeResult.of(Interpolation.lerp(255, 0, startFraction, endFraction, progress),
                Interpolation.lerp(0, 255, startFraction, endFraction, progress));
    }
}
