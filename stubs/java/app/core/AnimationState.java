// The state type that AnimationCallback.onVisibilityChanged is given (no caller uses any member).
package app.core;

public interface AnimationState {
}
