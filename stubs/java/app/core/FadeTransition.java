// Stands for the scale transition of Material's shared axis copy (SlideTransition, Z axis): the library's
// ScaleProvider, growing or shrinking, as a Visibility transition.
package app.core;

import com.google.android.material.transition.platform.ScaleProvider;

public class FadeTransition extends ProviderVisibility {
  public FadeTransition(boolean growing) {
    super(new ScaleProvider(growing));
  }
}
