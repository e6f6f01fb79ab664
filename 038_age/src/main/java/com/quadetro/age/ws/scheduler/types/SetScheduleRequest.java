package com.quadetro.age.ws.scheduler.types;

import com.quadetro.age.common.GUID;
import com.quadetro.age.schedule.Schedule;

import java.io.Serializable;

/**
 * Asks to give an owner a new schedule.
 */
public class SetScheduleRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_owner;
    private Schedule m_schedule;

    public GUID getOwner()
    {
        return m_owner;
    }

    public void setOwner(GUID owner)
    {
        m_owner = owner;
    }

    public Schedule getSchedule()
    {
        return m_schedule;
    }

    public void setSchedule(Schedule schedule)
    {
        m_schedule = schedule;
    }
}
