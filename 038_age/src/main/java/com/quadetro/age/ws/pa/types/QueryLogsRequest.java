package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Asks for the log messages since a time, of one instance or of the whole engine.
 */
public class QueryLogsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private XMLGregorianCalendar m_since;
    private GUID m_instance;

    public XMLGregorianCalendar getSince()
    {
        return m_since;
    }

    public void setSince(XMLGregorianCalendar since)
    {
        m_since = since;
    }

    public GUID getInstance()
    {
        return m_instance;
    }

    public void setInstance(GUID instance)
    {
        m_instance = instance;
    }
}
