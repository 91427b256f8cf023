// Stands for the layout manager the date picker's month list uses (Material's package-private
// SmoothCalendarLayoutManager, a LinearLayoutManager); hands on to RecyclerView's LinearLayoutManager.
package app.core;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class BaseLinearLayoutManager extends LinearLayoutManager {
  public BaseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }
}
