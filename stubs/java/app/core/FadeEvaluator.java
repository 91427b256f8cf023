// Stands for Material's transition FadeModeEvaluator, which the library keeps package-private: the alphas of
// the outgoing and incoming views at a transition's progress between two fractions (the fade copies
// FadeAnimatorFactory, ColorFactory and FadeSchemeFactory implement it).
package app.core;

public interface FadeEvaluator {
  FadeResult interpolate(float progress, float startFraction, float endFraction);
}
