// Stands for the visibility transitions that Material's shared axis copy (SlideTransition) builds on: a
// Visibility transition whose appear and disappear animators come from one of the library's transition
// VisibilityAnimatorProviders (GravitySlide, FadeTransition, ChangeTransition name which one).
package app.core;

import android.animation.Animator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.transition.platform.VisibilityAnimatorProvider;

public class ProviderVisibility extends Visibility {
  private final VisibilityAnimatorProvider provider;

  public ProviderVisibility(VisibilityAnimatorProvider provider) {
    this.provider = provider;
  }

  @Override
  public Animator onAppear(ViewGroup sceneRoot, View view, TransitionValues startValues, TransitionValues endValues) {
    return provider.createAppear(sceneRoot, view);
  }

  @Override
  public Animator onDisappear(ViewGroup sceneRoot, View view, TransitionValues startValues,
      TransitionValues endValues) {
    return provider.createDisappear(sceneRoot, view);
  }
}
