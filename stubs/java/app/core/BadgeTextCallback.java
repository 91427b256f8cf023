// Stands for Material's internal TextDrawableHelper.TextDrawableDelegate as the BadgeDrawable copy implements
// it: the library's interface, whose onTextSizeChange the copy names onAnimationUpdate.
package app.core;

public interface BadgeTextCallback extends TextDrawableView {
  void onAnimationUpdate();

  @Override
  default void onTextSizeChange() {
    onAnimationUpdate();
  }
}
