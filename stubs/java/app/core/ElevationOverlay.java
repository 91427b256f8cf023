// Stands for Material's elevation.ElevationOverlayProvider (the theme's elevation overlay); the library's class.
package app.core;

import android.content.Context;

import com.google.android.material.elevation.ElevationOverlayProvider;

public class ElevationOverlay extends ElevationOverlayProvider {
  public ElevationOverlay(Context context) {
    super(context);
  }
}
