package com.quadetro.aris.client.common.age.recurrence;

import com.quadetro.aris.client.common.age.common.ADayOfWeekFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * When a process version is started again and again: from a start date, by a duration (every n
 * hours, days, weeks on given week days, or months on a day of the month or on given week days of
 * given weeks), until an end (after a number of runs, at a date, or never).
 */
public class ARecurrence implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** The kind of a duration. */
    public enum DurationType
    {
        HOURLY, DAILY, WEEKLY, MONTHLY
    }

    /** The kind of an end. */
    public enum EndType
    {
        END_AFTER, END_DATE, NEVER_END
    }

    /** A week of a month; LAST is the last one, whatever its number. */
    public enum WeekOfMonth
    {
        FIRST(1), SECOND(2), THIRD(3), FOURTH(4), LAST(5);

        private final int m_int;

        private WeekOfMonth(int value)
        {
            m_int = value;
        }

        public int getInt()
        {
            return m_int;
        }

        /**
         * The week with the given number; null when there is none.
         */
        public static WeekOfMonth valueOf(int value)
        {
            for (WeekOfMonth week : values())
            {
                if (week.m_int == value)
                {
                    return week;
                }
            }
            return null;
        }
    }

    /** The period of a duration, in its unit. */
    public interface DurationUnit extends Serializable
    {
        int getPeriod();
    }

    /** A duration: its type and its unit. */
    public static class Duration<T extends DurationUnit> implements Serializable
    {
        private static final long serialVersionUID = 1L;

        /** How a monthly duration picks its days: a day of the month, or week days of weeks. */
        public enum MonthlyType
        {
            DATE, EACH
        }

        private final DurationType m_type;
        private final T m_unit;

        public Duration(DurationType type, T unit)
        {
            m_type = type;
            m_unit = unit;
        }

        public DurationType getType()
        {
            return m_type;
        }

        public T getUnit()
        {
            return m_unit;
        }

        /** Every period hours. */
        public static class Hourly implements DurationUnit
        {
            private static final long serialVersionUID = 1L;

            private final int m_period;

            public Hourly(int period)
            {
                m_period = period;
            }

            public int getPeriod()
            {
                return m_period;
            }
        }

        /** Every period days. */
        public static class Daily implements DurationUnit
        {
            private static final long serialVersionUID = 1L;

            private final int m_period;

            public Daily(int period)
            {
                m_period = period;
            }

            public int getPeriod()
            {
                return m_period;
            }
        }

        /** On the given week days of every period weeks. */
        public static class Weekly implements DurationUnit
        {
            private static final long serialVersionUID = 1L;

            private final int m_period;
            private final List<ADayOfWeekFilter> m_dayOfWeekList;

            public Weekly(int period, List<ADayOfWeekFilter> dayOfWeekList)
            {
                m_period = period;
                m_dayOfWeekList = new ArrayList<ADayOfWeekFilter>(dayOfWeekList);
            }

            public int getPeriod()
            {
                return m_period;
            }

            public List<ADayOfWeekFilter> getDayOfWeekList()
            {
                return m_dayOfWeekList;
            }
        }

        /**
         * Every period months: on the day of the month (DATE) or on the week days of the weeks of
         * the month (EACH).
         */
        public static class Monthly implements DurationUnit
        {
            private static final long serialVersionUID = 1L;

            private final int m_period;
            private final MonthlyType m_monthlyType;
            private final int m_dayOfMonth;
            private final List<ADayOfWeekFilter> m_dayOfWeekList;
            private final List<WeekOfMonth> m_weekOfMonthList;

            public Monthly(int period, MonthlyType monthlyType, int dayOfMonth, List<ADayOfWeekFilter> dayOfWeekList,
                List<WeekOfMonth> weekOfMonthList)
            {
                m_period = period;
                m_monthlyType = monthlyType;
                m_dayOfMonth = dayOfMonth;
                m_dayOfWeekList = new ArrayList<ADayOfWeekFilter>(dayOfWeekList);
                m_weekOfMonthList = new ArrayList<WeekOfMonth>(weekOfMonthList);
            }

            public int getPeriod()
            {
                return m_period;
            }

            public MonthlyType getMonthlyType()
            {
                return m_monthlyType;
            }

            public int getDayOfMonth()
            {
                return m_dayOfMonth;
            }

            public List<ADayOfWeekFilter> getDayOfWeekList()
            {
                return m_dayOfWeekList;
            }

            public List<WeekOfMonth> getWeekOfMonthList()
            {
                return m_weekOfMonthList;
            }
        }
    }

    /** The end: its type, the end date (END_DATE) or the number of runs (END_AFTER). */
    public static class End implements Serializable
    {
        private static final long serialVersionUID = 1L;

        private final EndType m_type;
        private final Date m_endDate;
        private final int m_recurrence;

        public End(EndType type, Date endDate, int recurrence)
        {
            m_type = type;
            m_endDate = endDate;
            m_recurrence = recurrence;
        }

        public EndType getType()
        {
            return m_type;
        }

        public Date getEndDate()
        {
            return m_endDate;
        }

        public int getRecurrence()
        {
            return m_recurrence;
        }
    }

    private final Date m_startDate;
    private final End m_end;
    private final Duration<? extends DurationUnit> m_duration;

    public ARecurrence(Date startDate, End end, Duration<? extends DurationUnit> duration)
    {
        m_startDate = startDate;
        m_end = end;
        m_duration = duration;
    }

    public Date getStartDate()
    {
        return m_startDate;
    }

    public End getEnd()
    {
        return m_end;
    }

    public Duration<? extends DurationUnit> getDuration()
    {
        return m_duration;
    }

    /**
     * A recurrence is complete when it has a start date, a duration with type and unit, and an
     * end whose end date is set when it ends by date.
     */
    public boolean isValid()
    {
        if (m_startDate == null || m_duration == null || m_duration.getType() == null || m_duration.getUnit() == null)
        {
            return false;
        }
        return m_end == null || m_end.getType() != EndType.END_DATE || m_end.getEndDate() != null;
    }
}
