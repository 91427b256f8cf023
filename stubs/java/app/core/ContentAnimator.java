// Stands for Material's snackbar ContentViewCallback under the names the SnackbarContentLayout copy
// (TitleButtonLayout) gives its two methods; hands them on to the library's animateContentIn/Out.
package app.core;

public interface ContentAnimator extends ContentCallback {
  void showContent(int delay, int duration);

  void hideContent(int delay, int duration);

  @Override
  default void animateContentIn(int delay, int duration) {
    showContent(delay, duration);
  }

  @Override
  default void animateContentOut(int delay, int duration) {
    hideContent(delay, duration);
  }
}
