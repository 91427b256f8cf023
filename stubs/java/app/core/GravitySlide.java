// Stands for the slide transition of Material's shared axis copy (SlideTransition, X and Y axes): the library's
// SlideDistanceProvider towards the given gravity edge, as a Visibility transition.
package app.core;

import android.content.Context;

import com.google.android.material.transition.platform.SlideDistanceProvider;

public class GravitySlide extends ProviderVisibility {
  public GravitySlide(Context context, int gravity) {
    super(new SlideDistanceProvider(gravity));
  }
}
