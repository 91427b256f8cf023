/*
 * Receives an AnimationState together with whether the view is now visible.
 */
package app.core;

public interface AnimationCallback {

  void onVisibilityChanged(AnimationState state, boolean isVisible);

}
