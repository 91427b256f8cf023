// What a ViewScrollTracker reports to: the fraction (0..1) of its view that the scroll view shows.
package app.core;

public interface ScrollProgressListener {
  float getProgress();

  void setProgress(float progress);
}
