// Stands for the marker type that javac adds to a private constructor's synthetic twin (RippleDrawableCompat's
// copy, WrappedTintDrawable, is built through it); it holds nothing.
package app.core;

public final class ConstructorTag {
  private ConstructorTag() {
  }
}
