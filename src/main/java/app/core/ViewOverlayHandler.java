/*
 * Overlay handler whose contract adds and removes whole views.
 */
package app.core;

import android.view.View;

public abstract interface ViewOverlayHandler extends OverlayHandler
{
  public abstract void add(View view);

  public abstract void remove(View view);
}
