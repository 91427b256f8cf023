// Stands for Material's animation.MotionTiming (an animator's delay and duration); the library's class.
package app.core;

import com.google.android.material.animation.MotionTiming;

public class AlphaTiming extends MotionTiming {
  public AlphaTiming(long delay, long duration) {
    super(delay, duration);
  }
}
