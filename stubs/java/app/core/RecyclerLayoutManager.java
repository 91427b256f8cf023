// Stands for Material's datepicker SmoothCalendarLayoutManager, which the library keeps package-private: the
// calendar's LinearLayoutManager, whose smooth scroller is the LayoutManagerSmoothScroller copy.
package app.core;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class RecyclerLayoutManager extends LinearLayoutManager {
  public RecyclerLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
