package com.quadetro.age.process;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A state of an instance or of an activity execution: its status, when it was reached and the events that it carried.
 */
public class ExecutionState implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ProcessInstanceStatus m_status;
    private XMLGregorianCalendar m_date;
    private EventList m_events;

    public ProcessInstanceStatus getStatus()
    {
        return m_status;
    }

    public void setStatus(ProcessInstanceStatus status)
    {
        m_status = status;
    }

    public XMLGregorianCalendar getDate()
    {
        return m_date;
    }

    public void setDate(XMLGregorianCalendar date)
    {
        m_date = date;
    }

    public EventList getEvents()
    {
        return m_events;
    }

    public void setEvents(EventList events)
    {
        m_events = events;
    }
}
