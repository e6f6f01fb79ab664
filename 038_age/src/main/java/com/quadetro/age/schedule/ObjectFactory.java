package com.quadetro.age.schedule;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Creates the schedule types and the schedule root element.
 */
public class ObjectFactory
{
    /** The name of the schedule root element. */
    public static final QName SCHEDULE_QNAME = new QName("urn:age:schedule", "schedule");

    public Schedule createSchedule()
    {
        return new Schedule();
    }

    /**
     * The schedule as root element, to marshal it on its own.
     */
    public JAXBElement<Schedule> createSchedule(Schedule value)
    {
        return new JAXBElement<Schedule>(SCHEDULE_QNAME, Schedule.class, null, value);
    }

    public ScheduleView createScheduleView()
    {
        return new ScheduleView();
    }

    public ScheduleView.Hourly createScheduleViewHourly()
    {
        return new ScheduleView.Hourly();
    }

    public ScheduleView.Daily createScheduleViewDaily()
    {
        return new ScheduleView.Daily();
    }

    public ScheduleView.Weekly createScheduleViewWeekly()
    {
        return new ScheduleView.Weekly();
    }

    public ScheduleView.Monthly createScheduleViewMonthly()
    {
        return new ScheduleView.Monthly();
    }

    public WeekDays createWeekDays()
    {
        return new WeekDays();
    }
}
