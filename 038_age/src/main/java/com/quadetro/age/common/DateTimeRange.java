package com.quadetro.age.common;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A period of time in the process engine's interface: both ends are included; a missing end leaves that side open.
 */
public class DateTimeRange implements Serializable
{
    private static final long serialVersionUID = 1L;

    private XMLGregorianCalendar m_start;
    private XMLGregorianCalendar m_end;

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
}
