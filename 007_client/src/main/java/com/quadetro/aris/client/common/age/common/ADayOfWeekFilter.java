package com.quadetro.aris.client.common.age.common;

import com.quadetro.aris.client.common.properties.ACommonBundle;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * A day of the week as a filter of a recurrence; DAY stands for any day.
 */
public enum ADayOfWeekFilter
{
    DAY(0), MONDAY(Calendar.MONDAY), TUESDAY(Calendar.TUESDAY), WEDNESDAY(Calendar.WEDNESDAY), THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY), SATURDAY(Calendar.SATURDAY), SUNDAY(Calendar.SUNDAY);

    private final int m_calendarDay;

    private ADayOfWeekFilter(int calendarDay)
    {
        m_calendarDay = calendarDay;
    }

    /**
     * The name of the week day in the locale's language, e.g. "Monday"; DAY gives the common
     * bundle's text for any day.
     */
    public String getLocalizedRepresentation(Locale locale)
    {
        if (this == DAY)
        {
            return ACommonBundle.getBundle(locale).getString("RECURRENCE.DayOfWeek.Day.DBI");
        }
        return DateFormatSymbols.getInstance(locale).getWeekdays()[m_calendarDay];
    }
}
