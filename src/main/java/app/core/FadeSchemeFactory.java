package app.core;

public final class FadeSchemeFactory implements SchemeFactory {

    @Override
    public FadeScheme create(float revealFraction, float startFraction, float endFraction) {
        float revealMiddleFraction = (endFraction - startFraction) * THRESHOLD + startFraction;
        int alpha1 = AlphaRamp.interpolate(255, 0, startFraction, revealMiddleFraction, revealFraction);
        int alpha2 = AlphaRamp.interpolate(0, 255, revealMiddleFraction, endFraction, revealFraction);
        return FadeScheme.of(alpha1, alpha2);
    }

    private static final float THRESHOLD = 7.0F / 20.0F;
}
