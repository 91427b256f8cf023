/*
 * RecyclerView smooth scroller that keeps its scroll speed the same in physical distance per unit
 * of time, whatever the screen density.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LayoutManagerSmoothScroller extends LinearSmoothScroller {

  public final RecyclerLayoutManager layoutManager;

  public LayoutManagerSmoothScroller(RecyclerLayoutManager layoutManager, Context context) {
    super(context);
    this.layoutManager = layoutManager;
  }

  @Override
  public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
    // Milliseconds per pixel; at 400 dpi this is 0.25 ms, so one inch of screen takes 100 ms on
    // any display.
    return 100.0F / displayMetrics.densityDpi;
  }
}
