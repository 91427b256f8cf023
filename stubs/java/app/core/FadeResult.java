// Stands for Material's transition FadeModeResult, which the library keeps package-private: the alphas of the
// outgoing (start) and incoming (end) views.
package app.core;

public final class FadeResult {
  public final int startAlpha;
  public final int endAlpha;

  private FadeResult(int startAlpha, int endAlpha) {
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
  }

  public static FadeResult of(int startAlpha, int endAlpha) {
    return new FadeResult(startAlpha, endAlpha);
  }
}
