// Stands for Material's datepicker MaterialCalendarGridView (a month's grid of days), which the library keeps
// package-private; the month view holder copy only keeps it by type.
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class DetailView extends GridView {
  public DetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
