/*
 * Collects fixed int ids for the date picker's items as compile-time constants.
 */
package app.core;

/**
 * Resource ids.
 */
public final class DatePickerResIds {
    
    /**
     * The eleven values run consecutively from 2131492864 to 2131492874; being constants, they are
     * copied into callers when compiled, so a change needs those callers rebuilt.
     */
    public static final int itemCalendarCell = 2131492869;

    
    public static final int itemCalendarDay = 2131492874;

    
    public static final int itemCalendarGrid = 2131492864;

    
    public static final int itemCalendarHeader = 2131492866;

    
    public static final int itemDayLabel = 2131492870;

    
    public static final int itemMonthHeader = 2131492868;

    
    public static final int itemNavButton = 2131492873;

    
    public static final int itemSelectorPanel = 2131492865;

    
    public static final int itemWeekHeader = 2131492871;

    
    public static final int itemYearLabel = 2131492867;

    
    public static final int itemYearPicker = 2131492872;
}
