// Stands for Material's datepicker.MaterialCalendar for its inner-class copies (ExtraSpaceLayoutManager,
// VisibilityHintDelegate): the library's class is final and keeps its views private, so this hands on to the
// library's fragment and finds those views in its layout by their ids (the month list, the day selector frame).
package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;
import com.zebra.ams.ui.R;

public class ViewHolder {
  public final MaterialCalendar<?> calendar;

  public ViewHolder(MaterialCalendar<?> calendar) {
    this.calendar = calendar;
  }

  public static View getContainerView(ViewHolder holder) {
    return holder.calendar.requireView().findViewById(R.id.mtrl_calendar_months);
  }

  public static View getTargetView(ViewHolder holder) {
    return holder.calendar.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame);
  }

  public String getString(int resId) {
    return calendar.getString(resId);
  }
}
