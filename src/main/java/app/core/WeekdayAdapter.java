/*
 * Supplies weekday header cells ordered from the calendar's first day of the week. Each position
 * is shifted by firstDayOfWeek and wrapped into Calendar's 1-based day constants. getView
 * repositions the shared calendar to fetch a short or narrow name for the text and the long name
 * for the content description.
 */
package app.core;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import com.zebra.ams.ui.R;

/**
 * Lists the weekday names, starting from the calendar's first day of the week.
 */
public class WeekdayAdapter extends BaseAdapter {
    public static final int MAX_WEEKS = 4;
    /**
     * Narrow day names are used from Android O on; earlier releases use the short names.
     */
    public static final int dayNameStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? Calendar.NARROW_FORMAT : Calendar.SHORT;
    public final int dayCount;
    public final int firstDayOfWeek;
    public final Calendar calendar = CalendarUtils.newCalendar();

    public WeekdayAdapter() {
        // For a Gregorian calendar getMaximum(DAY_OF_WEEK) is 7, so the count equals the number of
        // days in a week.
        dayCount = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Override
    public int getCount() {
        return dayCount;
    }

    @Override
    public Integer getItem(int position) {
        // A position past the last day gives null instead of wrapping around.
        return (position >= dayCount) ? null : wrapDayIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item shares id 0; BaseAdapter reports no stable ids by default.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView target = (TextView) convertView;
        // A recycled view is reused, so inflation happens only when none is passed in.
        if (target == null) {
            target = (TextView) LayoutInflater
                    .from(parent.getContext()).inflate(R.layout.mtrl_calendar_day_of_week, parent, false);
        }

        // The shared calendar is moved on each call only so it can be asked for that day's names.
        calendar.set(Calendar.DAY_OF_WEEK, wrapDayIndex(position));
        target.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, Locale.getDefault()));
        String description =
                String.format(parent.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
                        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
        target.setContentDescription(description);
        return target;
    }

    private int wrapDayIndex(int index) {
        index = index + firstDayOfWeek;
        // With firstDayOfWeek 2 (MONDAY) and 7 days, position 5 gives 7 (SATURDAY), while position
        // 6 gives 8, which wraps to 1 (SUNDAY).
        return index > dayCount ? index - dayCount : index;
    }
}
