/*
 * Labels and splits a time axis of absolute timestamps by calendar units. The step sizes arrive as
 * Floats, and their int value is compared with the YEARS, MONTHS, WEEKS and DAYS codes.
 * getCurrentSectionStart and getNextSectionStart pick the step that fits the section level, then
 * let getLabelValue map it to a static getStartOf* method. Those methods do their calendar math in
 * GMT, and the label formatters also use GMT, so labels match the computed boundaries. Non-working
 * days on a day-step next section get a fill color.
 */
package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.ConverterHelper;
import com.quadetro.framework.resource.ALocale;

import java.awt.Color;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AConcreteDateLabelingStyle extends ALabelingStyle
{
    public static final int NONE = 0;

    /**
     * Step-size codes, each checked against the truncated Float step size; getLabelValue maps each
     * one to a single calendar unit.
     */
    public static final int YEARS = 5649;
    public static final int MONTHS = 5651;
    public static final int WEEKS = 5652;
    public static final int DAYS = 5653;

    /**
     * 3,600,000 ms equals one hour.
     */
    public static final int MILLISECONDS_PER_LOGVALUE = 3600000;

    public AConcreteDateLabelingStyle()
    {
        super(ALabelingStyleEnum.DateConcrete);
    }

    @Override
    public String getLabel(AAbstractBeamPosition value, AAbstractBeamPosition origin, Float nextStepSize,
        Float currentStepSize, boolean isNextSection)
    {

        // true, so we are drawing labels for the next top coordinate system's sections
        // value is a date, that has to be displayed according to currentStepSize
        if (isNextSection)
        {
            SimpleDateFormat dateFormatter = null;
            // Inner labels follow the current step: MONTHS gives an abbreviated month name, and
            // any other step gives a two-digit day of the month.
            if (currentStepSize.intValue() == MONTHS)
            {
                // month -> text display
                dateFormatter = new SimpleDateFormat("MMM", ALocale.getSystemLocale());
            }
            else
            {
                // day -> number display
                dateFormatter = new SimpleDateFormat("dd", ALocale.getSystemLocale());
            }
            // GMT matches getGMTCalendar, so a boundary at midnight GMT is shown on its own day.
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            AAbsoluteTimeBeamPosition currentPos = (AAbsoluteTimeBeamPosition) value;
            return dateFormatter.format(new Date(currentPos.getMilliseconds()));
        }
        else
        {
            DateFormat dateFormatter = null;
            // Outer labels follow the next step: YEARS gives a four-digit year, and anything else
            // gives the locale's short date.
            if (nextStepSize.intValue() == YEARS)
            {
                // year -> number display
                dateFormatter = new SimpleDateFormat("yyyy", ALocale.getSystemLocale());
            }
            else
            {
                // short date display
                dateFormatter = SimpleDateFormat.getDateInstance(DateFormat.SHORT, ALocale.getSystemLocale());
            }
            dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            AAbsoluteTimeBeamPosition currentPos = (AAbsoluteTimeBeamPosition) value;
            return dateFormatter.format(new Date(currentPos.getMilliseconds()));
        }
    }

    @Override
    public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextStepSize, Float currentStepSize)
    {
        // If the step for the chosen level is null, stepSize stays NONE and getLabelValue returns
        // null.
        int stepSize = NONE;
        if (isNextSectionStart)
        {
            if (nextStepSize != null)
            {
                // The Float is truncated to int before it is compared with the unit codes.
                stepSize = (int) nextStepSize.doubleValue();
            }
        }
        else
        {
            if (currentStepSize != null)
            {
                stepSize = (int) currentStepSize.doubleValue();
            }
        }
        // Passing true asks for the start of the unit after the one containing value.
        return getLabelValue(stepSize, (AAbsoluteTimeBeamPosition) value, true, isNextSectionStart);
    }

    @Override
    public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition value,
        AAbstractBeamPosition origin, boolean isNextSectionStart, Float nextStepSize, Float currentStepSize)
    {
        int stepSize = NONE;
        if (isNextSectionStart)
        {
            if (nextStepSize != null)
            {
                stepSize = (int) nextStepSize.doubleValue();
            }
        }
        else
        {
            if (currentStepSize != null)
            {
                stepSize = (int) currentStepSize.doubleValue();
            }
        }
        // Passing false asks for the start of the unit containing value.
        return getLabelValue(stepSize, (AAbsoluteTimeBeamPosition) value, false, isNextSectionStart);
    }

    @Override
    public Color getSectionFillColor(AAbstractBeamPosition position, boolean isNextSectionStart, Float stepSize)
    {
        AAbsoluteTimeBeamPosition tmpPos = (AAbsoluteTimeBeamPosition) position;
        long millis = tmpPos.getMilliseconds();
        // -1 never equals DAYS, so a null step size gives no fill.
        int currentSection = -1;
        if (stepSize != null)
        {
            Float floatValue = Float.valueOf(stepSize);
            currentSection = floatValue.intValue();
        }
        // A color is returned only for the start of a next-level section, with a day step, on a
        // day that is not a working day.
        if ((isNextSectionStart == true) && (ConverterHelper.isWorkingDay(millis) == false)
            && (currentSection == DAYS))
        {
            return new Color(137, 158, 180); // hardcoded arctic blue
        }
        return null;

    }

    public static long getStartOfWeek(long millis, boolean isNextWeek)
    {
        // Weeks start on Monday, whatever the default locale, so the Monday set below lies in the
        // same week as the position.
        Calendar calendar = getGMTCalendar(millis);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // WEEK_OF_MONTH is read after Monday is set as the first day of the week. When the
        // incremented week runs past the month, the lenient calendar carries the date into the
        // next month.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int week = calendar.get(Calendar.WEEK_OF_MONTH);
        if (isNextWeek)
        {
            week++;
        }
        int day = Calendar.MONDAY;
        // clear() resets every field, including the time fields, so the result is midnight GMT;
        // the time zone is kept.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.WEEK_OF_MONTH, week);
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar.getTimeInMillis();
    }

    public static long getStartOfDay(long millis, boolean isNextDay)
    {
        Calendar calendar = getGMTCalendar(millis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (isNextDay)
        {
            // On the last day of a month the increment runs over the month length, for example 31
            // becomes 32. The lenient calendar resolves this to the 1st of the next month.
            day++;
        }
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTimeInMillis();
    }

    public static long getStartOfMonth(long millis, boolean isNextMonth)
    {
        Calendar calendar = getGMTCalendar(millis);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int day = 1;
        if (isNextMonth)
        {
            month++;
            // December (11) plus one becomes January (0) of the following year.
            if (month > 11)
            {
                year++;
                month = 0;
            }
        }
        // Sets the time to 00:00:01 GMT on day 1. The calendar is not cleared, so the millisecond
        // field keeps its value from millis.
        calendar.set(year, month, day, 0, 0, 1);
        return calendar.getTimeInMillis();
    }

    public static long getStartOfYear(long millis, boolean isNextYear)
    {
        Calendar calendar = getGMTCalendar(millis);
        int year = calendar.get(Calendar.YEAR);
        int month = 0;
        int day = 1;

        if (isNextYear)
        {
            year++;
        }
        // Like getStartOfMonth, the year start is one second past midnight GMT on 1 January.
        calendar.set(year, month, day, 0, 0, 1);
        return calendar.getTimeInMillis();
    }

    private AAbstractBeamPosition getLabelValue(int stepSize, AAbsoluteTimeBeamPosition position,
        boolean toNextSection, boolean isNextSectionStart)
    {
        // -1 marks that no unit was chosen; only NONE leaves it unchanged, and then null is
        // returned.
        long millis = -1;
        switch (stepSize)
        {
            case NONE:
                break;
            case YEARS:
                millis = getStartOfYear(position.getMilliseconds(), toNextSection);
                break;
            case MONTHS:
                millis = getStartOfMonth(position.getMilliseconds(), toNextSection);
                break;
            case WEEKS:
                millis = getStartOfWeek(position.getMilliseconds(), toNextSection);
                break;
            case DAYS:
                millis = getStartOfDay(position.getMilliseconds(), toNextSection);
                break;
            default:
                // Any code other than NONE and the four unit codes is rejected.
                throw new IllegalArgumentException("unknown labeling style");
        }
        if (millis != -1)
        {
            return new AAbsoluteTimeBeamPosition(millis);
        }
        return null;
    }

    private static Calendar getGMTCalendar(long millis)
    {
        // Every calendar computation in this class goes through this GMT instance.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
