// A listener told each new value of a float animation (the app bar's lift animation in its copy).
package app.core;

public interface FloatUpdateListener {
  void onValueChanged(float value);
}
