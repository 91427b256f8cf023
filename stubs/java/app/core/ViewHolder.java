// Stands for Material's datepicker.MaterialCalendar for its inner-class copies (ExtraSpaceLayoutManager,
// VisibilityHintDelegate): the library's class is final and keeps its views private, so this hands on to the
// library's fragment and finds those views in its layout by their ids (the month list, the day selector frame).
// Its month pager listener copies (NextItemClickListener, PageScrollListener) call the fragment's package-private
// getLayoutManager and setCurrentMonth and set its private current month: by reflection. The library's Month
// class is package-private too, so a month is passed as an Object.
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

  public static RecyclerView recyclerViewOf(ViewHolder holder) {
    return (RecyclerView) getContainerView(holder);
  }

  public LinearLayoutManager getLayoutManager() {
    return (LinearLayoutManager) LibraryAccess.callWrapped(MaterialCalendar.class, "getLayoutManager",
        new Class<?>[0], calendar);
  }

  public void showItem(Object month) {
    LibraryAccess.callWrapped(MaterialCalendar.class, "setCurrentMonth", new Class<?>[] {ItemSource.MONTH}, calendar,
        month);
  }

  public static void setHeader(ViewHolder holder, Object month) {
    LibraryAccess.write(MaterialCalendar.class, "current", holder.calendar, month);
  }
}
