// Adds a transition to, or removes it from, a transition set (the transition set copies' secondary transition);
// a null transition is left alone.
package app.core;

import android.transition.Transition;
import android.transition.TransitionSet;

public final class TransitionHelper {
  private TransitionHelper() {
  }

  public static void attach(TransitionSet set, Transition transition) {
    if (transition != null) {
      set.addTransition(transition);
    }
  }

  public static void detach(TransitionSet set, Transition transition) {
    if (transition != null) {
      set.removeTransition(transition);
    }
  }
}
