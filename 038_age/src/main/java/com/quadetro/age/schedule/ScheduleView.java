package com.quadetro.age.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * When a schedule runs: its start, how it ends (after a number of runs, at a date or never) and
 * one of its periods (hourly, daily, weekly or monthly).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ScheduleView implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "start")
    private XMLGregorianCalendar m_start;
    @XmlElement(name = "end")
    private XMLGregorianCalendar m_end;
    @XmlElement(name = "sequenceEndDefinition")
    private SequenceEndDefinition m_sequenceEndDefinition;
    @XmlElement(name = "recurence")
    private int m_recurence;
    @XmlElement(name = "hourly")
    private Hourly m_hourly;
    @XmlElement(name = "daily")
    private Daily m_daily;
    @XmlElement(name = "weekly")
    private Weekly m_weekly;
    @XmlElement(name = "monthly")
    private Monthly m_monthly;

    /**
     * Runs every period hours.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Hourly implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "period")
        private int m_period;

        public int getPeriod()
        {
            return m_period;
        }

        public void setPeriod(int period)
        {
            m_period = period;
        }
    }

    /**
     * Runs every period days.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Daily implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "period")
        private int m_period;

        public int getPeriod()
        {
            return m_period;
        }

        public void setPeriod(int period)
        {
            m_period = period;
        }
    }

    /**
     * Runs on the given week days of every period weeks.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Weekly implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "period")
        private int m_period;
        @XmlElement(name = "weekDays")
        private WeekDays m_weekDays;

        public int getPeriod()
        {
            return m_period;
        }

        public void setPeriod(int period)
        {
            m_period = period;
        }

        public WeekDays getWeekDays()
        {
            return m_weekDays;
        }

        public void setWeekDays(WeekDays weekDays)
        {
            m_weekDays = weekDays;
        }
    }

    /**
     * Runs every period months, either on a day of the month (by day in month) or on the given
     * week days of the given weeks of the month (1 to 5), or of its last week.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Monthly implements Serializable
    {
        private static final long serialVersionUID = 1L;

        @XmlElement(name = "period")
        private int m_period;
        @XmlElement(name = "byDayInMonth")
        private boolean m_byDayInMonth;
        @XmlElement(name = "monthDay")
        private int m_monthDay;
        @XmlElement(name = "weekDays")
        private WeekDays m_weekDays;
        @XmlElement(name = "lastWeekDay")
        private Boolean m_lastWeekDay;
        @XmlElement(name = "weekDayNumber")
        private final List<Integer> m_weekDayNumber = new ArrayList<Integer>();

        public int getPeriod()
        {
            return m_period;
        }

        public void setPeriod(int period)
        {
            m_period = period;
        }

        public boolean isByDayInMonth()
        {
            return m_byDayInMonth;
        }

        public void setByDayInMonth(boolean byDayInMonth)
        {
            m_byDayInMonth = byDayInMonth;
        }

        public int getMonthDay()
        {
            return m_monthDay;
        }

        public void setMonthDay(int monthDay)
        {
            m_monthDay = monthDay;
        }

        public WeekDays getWeekDays()
        {
            return m_weekDays;
        }

        public void setWeekDays(WeekDays weekDays)
        {
            m_weekDays = weekDays;
        }

        public Boolean isLastWeekDay()
        {
            return m_lastWeekDay;
        }

        public void setLastWeekDay(Boolean lastWeekDay)
        {
            m_lastWeekDay = lastWeekDay;
        }

        /**
         * Live list of the weeks of the month, 1 to 5.
         */
        public List<Integer> getWeekDayNumber()
        {
            return m_weekDayNumber;
        }
    }

    public XMLGregorianCalendar getStart()
    {
        return m_start;
    }

    public void setStart(XMLGregorianCalendar start)
    {
        m_start = start;
    }

    public XMLGregorianCalendar getEnd()
    {
        return m_end;
    }

    public void setEnd(XMLGregorianCalendar end)
    {
        m_end = end;
    }

    public SequenceEndDefinition getSequenceEndDefinition()
    {
        return m_sequenceEndDefinition;
    }

    public void setSequenceEndDefinition(SequenceEndDefinition sequenceEndDefinition)
    {
        m_sequenceEndDefinition = sequenceEndDefinition;
    }

    public int getRecurence()
    {
        return m_recurence;
    }

    public void setRecurence(int recurence)
    {
        m_recurence = recurence;
    }

    public Hourly getHourly()
    {
        return m_hourly;
    }

    public void setHourly(Hourly hourly)
    {
        m_hourly = hourly;
    }

    public Daily getDaily()
    {
        return m_daily;
    }

    public void setDaily(Daily daily)
    {
        m_daily = daily;
    }

    public Weekly getWeekly()
    {
        return m_weekly;
    }

    public void setWeekly(Weekly weekly)
    {
        m_weekly = weekly;
    }

    public Monthly getMonthly()
    {
        return m_monthly;
    }

    public void setMonthly(Monthly monthly)
    {
        m_monthly = monthly;
    }
}
