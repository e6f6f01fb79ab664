/*
 * Builds lists of days for a week, a work week or a month, and shifts calendars by whole days,
 * with weeks counted from Monday. Every method that returns a Calendar works on a clone or a new
 * instance, so the caller's calendar is not modified. The time of day of the input is carried into
 * each listed day. The normalize methods move a time to the first or last second of its day, which
 * lets a date range be widened to whole days.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.age.common.datatypes.datetime.ADateRange;
import com.quadetro.aris.common.ADebug;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *
 * Contains helper method to navigate through calendar. The <code>TimeZone</code>, <code>Locale</code> objects are
 * considered during calculation.
 */
public class ACalendarHelper
{

    /**
     * Chooses which end of the day normalized moves a time to.
     */
    public static enum NormalizeType
    {
        MAX,
        MIN;
    }

    /**
     * Used only for the field limits from getMinimum and getMaximum, which do not depend on its
     * date, so one instance created at class load is enough.
     */
    private static final Calendar TODAY = Calendar.getInstance();

    public static final int WORK_WEEK_DAYS = 5;
    public static final int WEEK_DAYS = 7;

    /**
     * Returns Monday through Friday of the week containing startDay. A Sunday counts toward the
     * week before, so a Sunday start yields the preceding Monday to Friday.
     */
    public static List<Calendar> getWorkWeek(Calendar startDay)
    {
        List<Calendar> result = new ArrayList<Calendar>();

        Calendar firstWeekDay = lastMonday(startDay);
        result.add(firstWeekDay);
        for (int i = 1; i < WORK_WEEK_DAYS; i++)
        {
            // lastMonday on a Monday returns an unchanged clone, giving each entry its own
            // Calendar before the offset i (1 to 4) is added.
            Calendar cal = lastMonday(firstWeekDay);
            cal.add(Calendar.DAY_OF_MONTH, i);
            result.add(cal);
        }
        return result;
    }

    /**
     * Same as getWorkWeek but with all seven days, Monday to Sunday.
     */
    public static List<Calendar> getWeek(Calendar startDay)
    {
        List<Calendar> result = new ArrayList<Calendar>();

        Calendar firstWeekDay = lastMonday(startDay);
        result.add(firstWeekDay);
        for (int i = 1; i < WEEK_DAYS; i++)
        {
            Calendar cal = lastMonday(firstWeekDay);
            cal.add(Calendar.DAY_OF_MONTH, i);
            result.add(cal);
        }
        return result;
    }

    /**
     * Lists every day of startDay's month from the first to the actual last day, so a 29-day
     * February gives 29 entries. Each entry is a clone of the first day with only the day of month
     * changed.
     */
    public static List<Calendar> getMonth(Calendar startDay)
    {
        int firstDay = startDay.getActualMinimum(Calendar.DAY_OF_MONTH);
        int lastDay = startDay.getActualMaximum(Calendar.DAY_OF_MONTH);

        List<Calendar> result = new ArrayList<Calendar>();

        Calendar firstMonthDay = getFirstDayOfMonth(startDay);
        result.add(firstMonthDay);
        for (int i = firstDay + 1; i <= lastDay; i++)
        {
            Calendar nextDay = (Calendar) firstMonthDay.clone();
            nextDay.set(Calendar.DAY_OF_MONTH, i);
            result.add(nextDay);
        }
        return result;

    }

    public static Calendar getFirstDayOfMonth(Calendar currentMonth)
    {
        Calendar firstDayOfMonth = (Calendar) currentMonth.clone();
        int firstDay = firstDayOfMonth.getActualMinimum(Calendar.DAY_OF_MONTH);
        firstDayOfMonth.set(Calendar.DAY_OF_MONTH, firstDay);
        return firstDayOfMonth;
    }

    public static Calendar normalizedToday(NormalizeType normType)
    {
        Calendar nowCal = Calendar.getInstance();
        return normalized(nowCal, normType);
    }

    /**
     * Keeps the date and sets hour, minute and second to their limits: MAX gives 23:59:59 and MIN
     * gives 00:00:00. Milliseconds are left as they were, so a MIN result can still carry a
     * fraction of a second.
     */
    public static Calendar normalized(Calendar cal, NormalizeType normType)
    {
        Calendar result = (Calendar) cal.clone();
        boolean max = normType == NormalizeType.MAX;
        result.set(result.get(Calendar.YEAR),
                result.get(Calendar.MONTH),
                result.get(Calendar.DAY_OF_MONTH),
                max ? TODAY.getMaximum(Calendar.HOUR_OF_DAY) : TODAY.getMinimum(Calendar.HOUR_OF_DAY),
                max ? TODAY.getMaximum(Calendar.MINUTE) : TODAY.getMinimum(Calendar.MINUTE),
                max ? TODAY.getMaximum(Calendar.SECOND) : TODAY.getMinimum(Calendar.SECOND));
        return result;
    }

    public static Date normalize(Date time, NormalizeType normType)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        return normalized(cal, normType).getTime();
    }

    /**
     * Widens a range to whole days: the start moves to the beginning of its day and the end to the
     * last second of its day.
     */
    public static ADateRange normalize(ADateRange range)
    {
        Date start = range.getStartDate();
        Date end = range.getEndDate();

        return new ADateRange(normalize(start, NormalizeType.MIN), normalize(end, NormalizeType.MAX));
    }

    public static Calendar oneDayBefore(Calendar cal)
    {
        return daysBefore(cal, 1);
    }

    /**
     * Subtracting through add lets Calendar roll over month and year ends, so one day before the
     * first day of a year lands on the last day of the previous year.
     */
    public static Calendar daysBefore(Calendar cal, int days)
    {
        Calendar result = (Calendar) cal.clone();
        result.add(Calendar.DAY_OF_YEAR, -days);
        return result;
    }

    public static Calendar daysAfter(Calendar cal, int days)
    {
        Calendar result = (Calendar) cal.clone();
        result.add(Calendar.DAY_OF_YEAR, days);
        return result;
    }

    public static Calendar lastSunday(Calendar cal)
    {
        Calendar result = (Calendar) cal.clone();
        return daysBefore(result, daysPassedFromLastSunday(result));
    }

    public static Calendar lastMonday(Calendar cal)
    {
        Calendar result = (Calendar) cal.clone();
        return daysBefore(result, daysPassedFromLastMonday(result));
    }

    /**
     * A Saturday input returns its own day (offset 0).
     */
    public static Calendar nextSaturday(Calendar cal)
    {
        Calendar result = (Calendar) cal.clone();
        return daysAfter(result, daysToNextSaturday(result));
    }

    private static int daysToNextSaturday(Calendar cal)
    {
        switch (cal.get(Calendar.DAY_OF_WEEK))
        {
        case Calendar.SUNDAY:
            return 6;
        case Calendar.MONDAY:
            return 5;
        case Calendar.TUESDAY:
            return 4;
        case Calendar.WEDNESDAY:
            return 3;
        case Calendar.THURSDAY:
            return 2;
        case Calendar.FRIDAY:
            return 1;
        case Calendar.SATURDAY:
            return 0;
        }
        // Fallback for a value outside the seven weekday constants; the caller then stays on the
        // input day.
        return 0;
    }

    /**
     * Sunday gives 6 because weeks start on Monday here; for example, a Wednesday is 2 days after
     * its Monday.
     */
    public static int daysPassedFromLastMonday(Calendar cal)
    {
        switch (cal.get(Calendar.DAY_OF_WEEK))
        {
        case Calendar.SUNDAY:
            return 6;
        case Calendar.MONDAY:
            return 0;
        case Calendar.TUESDAY:
            return 1;
        case Calendar.WEDNESDAY:
            return 2;
        case Calendar.THURSDAY:
            return 3;
        case Calendar.FRIDAY:
            return 4;
        case Calendar.SATURDAY:
            return 5;
        }
        return 0;
    }

    /**
     * Sunday-based counterpart: Sunday gives 0, rising to 6 for Saturday.
     */
    public static int daysPassedFromLastSunday(Calendar cal)
    {
        switch (cal.get(Calendar.DAY_OF_WEEK))
        {
        case Calendar.SUNDAY:
            return 0;
        case Calendar.MONDAY:
            return 1;
        case Calendar.TUESDAY:
            return 2;
        case Calendar.WEDNESDAY:
            return 3;
        case Calendar.THURSDAY:
            return 4;
        case Calendar.FRIDAY:
            return 5;
        case Calendar.SATURDAY:
            return 6;
        }
        return 0;
    }

    /**
     * Only for test-run
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        Calendar cal = Calendar.getInstance();
        // Calendar months count from 0, so the month argument 2 selects the third month, whose
        // days are then printed through ADebug.
        cal.set(2008, 2, 24);
        ADebug.println(cal.getTime().toString());
        ADebug.println("====================");
        List<Calendar> weeknow = getMonth(cal);
        for (Calendar calendarTime : weeknow)
        {
            ADebug.println(calendarTime.getTime().toString());
        }

    }
}
