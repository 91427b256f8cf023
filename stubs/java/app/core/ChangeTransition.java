// Stands for the fade-through transition of Material's shared axis copy (SlideTransition): the library's
// FadeThroughProvider as a Visibility transition.
package app.core;

import com.google.android.material.transition.platform.FadeThroughProvider;

public class ChangeTransition extends ProviderVisibility {
  public ChangeTransition() {
    super(new FadeThroughProvider());
  }
}
