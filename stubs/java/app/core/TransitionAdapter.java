// Stands for Material's transition.platform.TransitionListenerAdapter, which the library keeps package-private:
// a Transition.TransitionListener whose callbacks do nothing until a subclass overrides them.
package app.core;

import android.transition.Transition;

public abstract class TransitionAdapter implements Transition.TransitionListener {
  @Override
  public void onTransitionStart(Transition transition) {
  }

  @Override
  public void onTransitionEnd(Transition transition) {
  }

  @Override
  public void onTransitionCancel(Transition transition) {
  }

  @Override
  public void onTransitionPause(Transition transition) {
  }

  @Override
  public void onTransitionResume(Transition transition) {
  }
}
