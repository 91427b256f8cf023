// Stands for Material's datepicker UtcDates, which the library keeps package-private: the date picker's
// calendars are in UTC.
package app.core;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarUtils {
  private CalendarUtils() {
  }

  public static Calendar newCalendar() {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendar.clear();
    return calendar;
  }
}
